/*
 * Converts a PrescriptionMedicationType to and from a JSON object, field by field, and hands each
 * complex field to its own helper. marshal writes the required keys every time, and each optional
 * key only when its property is non-null, in a fixed order. unmarshal accepts keys in any order,
 * skips unknown ones, and collects values into nullable locals. The key strings in the two methods
 * must stay identical for a written object to read back. Once the object is closed, unmarshal
 * rejects any missing required field with an IOException and builds the result through the
 * positional constructor.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.BooleanHelper
import com.obnefen.schema2typescript.javart.DateHelper
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.LongHelper
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException
import java.util.Date
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.SinglePrescriptionDispensingType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.SinglePrescriptionDispensingTypeHelper

object PrescriptionMedicationTypeHelper {
    /**
     * Identifier is written first with no cont() before it, and every later key is preceded by
     * exactly one cont(). That holds whichever optional keys are dropped. Inside each array,
     * cont() comes before every element from the second on, so a three-string list gets two cont()
     * calls.
     */
    @Throws(IOException::class)
    fun marshal(`value`: PrescriptionMedicationType, writer: JSONWriter) {
        writer.startObject()
        writer.writeKey("Identifier")
        LongHelper.marshal(`value`.identifier, writer)
        // Optional keys are left out entirely when the property is null rather than written with a
        // null value.
        if (`value`.orderedEffectuationIdentifier != null) {
            writer.cont()
            writer.writeKey("OrderedEffectuationIdentifier")
            LongHelper.marshal(`value`.orderedEffectuationIdentifier!!, writer)
        }

        // AuthorisationDateTime and Created are required, so no null check guards them.
        writer.cont()
        writer.writeKey("AuthorisationDateTime")
        DateHelper.marshal(`value`.authorisationDateTime, writer)
        writer.cont()
        writer.writeKey("Created")
        CreatedWithOptionalAuthorisationIdentifierTypeHelper.marshal(`value`.created, writer)
        if (`value`.latestEffectuationDateTime != null) {
            writer.cont()
            writer.writeKey("LatestEffectuationDateTime")
            DateHelper.marshal(`value`.latestEffectuationDateTime!!, writer)
        }
        if (`value`.terminatedDateTime != null) {
            writer.cont()
            writer.writeKey("TerminatedDateTime")
            DateHelper.marshal(`value`.terminatedDateTime!!, writer)
        }
        // A non-null list is written as an array even when it is empty, which produces an empty
        // array under the key.
        if (`value`.deliveryInformation != null) {
            writer.cont()
            writer.writeKey("DeliveryInformation")
            writer.startArray()

            for (i in 0 until `value`.deliveryInformation!!.size) {
                if (i > 0) {
                    writer.cont()
                }
                StringHelper.marshal(`value`.deliveryInformation!!.get(i), writer)
            }

            writer.endArray()
        }
        if (`value`.orderInstruction != null) {
            writer.cont()
            writer.writeKey("OrderInstruction")
            writer.startArray()

            for (i in 0 until `value`.orderInstruction!!.size) {
                if (i > 0) {
                    writer.cont()
                }
                StringHelper.marshal(`value`.orderInstruction!!.get(i), writer)
            }

            writer.endArray()
        }
        if (`value`.delivery != null) {
            writer.cont()
            writer.writeKey("Delivery")
            DeliveryTypeHelper.marshal(`value`.delivery!!, writer)
        }
        if (`value`.reimbursementClause != null) {
            writer.cont()
            writer.writeKey("ReimbursementClause")
            // The clause is written as its value string, and unmarshal turns it back through
            // ReimbursementClauseType.customValueOf.
            StringHelper.marshal(`value`.reimbursementClause!!.value, writer)
        }
        if (`value`.singlePrescriptionDispensing != null) {
            writer.cont()
            writer.writeKey("SinglePrescriptionDispensing")
            SinglePrescriptionDispensingTypeHelper.marshal(`value`.singlePrescriptionDispensing!!, writer)
        }
        if (`value`.reiteratedPrescriptionDispensing != null) {
            writer.cont()
            writer.writeKey("ReiteratedPrescriptionDispensing")
            ReiteratedPrescriptionDispensingTypeHelper.marshal(`value`.reiteratedPrescriptionDispensing!!, writer)
        }
        if (`value`.doseDispensedDispensing != null) {
            writer.cont()
            writer.writeKey("DoseDispensedDispensing")
            DoseDispensedPrescriptionDispensingTypeHelper.marshal(`value`.doseDispensedDispensing!!, writer)
        }
        if (`value`.indication != null) {
            writer.cont()
            writer.writeKey("Indication")
            IndicationTypeHelper.marshal(`value`.indication!!, writer)
        }
        // Drug and SubstitutionAllowed are required and are written without a null check.
        writer.cont()
        writer.writeKey("Drug")
        DrugTypeHelper.marshal(`value`.drug, writer)
        writer.cont()
        writer.writeKey("SubstitutionAllowed")
        BooleanHelper.marshal(`value`.substitutionAllowed, writer)
        if (`value`.supplementaryInformation != null) {
            writer.cont()
            writer.writeKey("SupplementaryInformation")
            StringHelper.marshal(`value`.supplementaryInformation!!, writer)
        }
        if (`value`.receiverEAN != null) {
            writer.cont()
            writer.writeKey("ReceiverEAN")
            ReceiverEANTypeHelper.marshal(`value`.receiverEAN!!, writer)
        }
        writer.cont()
        writer.writeKey("Status")
        // Status is required and, like ReimbursementClause, is written as its value string.
        StringHelper.marshal(`value`.status.value, writer)
        if (`value`.deprecated != null) {
            writer.cont()
            writer.writeKey("Deprecated")
            DateHelper.marshal(`value`.deprecated!!, writer)
        }
        // Effectuation and InvalidEffectuation use the same array pattern as DeliveryInformation,
        // with each element passed to its own helper.
        if (`value`.effectuation != null) {
            writer.cont()
            writer.writeKey("Effectuation")
            writer.startArray()

            for (i in 0 until `value`.effectuation!!.size) {
                if (i > 0) {
                    writer.cont()
                }
                EffectuationOnPrescriptionMedicationTypeHelper.marshal(`value`.effectuation!!.get(i), writer)
            }

            writer.endArray()
        }
        if (`value`.invalidEffectuation != null) {
            writer.cont()
            writer.writeKey("InvalidEffectuation")
            writer.startArray()

            for (i in 0 until `value`.invalidEffectuation!!.size) {
                if (i > 0) {
                    writer.cont()
                }
                InvalidEffectuationTypeHelper.marshal(`value`.invalidEffectuation!!.get(i), writer)
            }

            writer.endArray()
        }
        writer.endObject()
    }

    /**
     * Reads one JSON object, so the reader must be positioned at its start. Values go into locals
     * first so keys can arrive in any order, and the required ones are checked only after the
     * object is closed.
     */
    @Throws(IOException::class)
    fun unmarshal(reader: JSONReader): PrescriptionMedicationType {
        reader.startObject()

        // Scalars start as null so that a missing key can be detected after the loop.
        var identifier: Long? = null
        var orderedEffectuationIdentifier: Long? = null
        var authorisationDateTime: Date? = null
        var created: CreatedWithOptionalAuthorisationIdentifierType? = null
        var latestEffectuationDateTime: Date? = null
        var terminatedDateTime: Date? = null
        // List fields start as empty lists rather than null. An absent key therefore gives an
        // empty list in the result, and marshal would then write that key back as an empty array.
        var deliveryInformation: MutableList<String>? = ArrayList<String>()
        var orderInstruction: MutableList<String>? = ArrayList<String>()
        var delivery: DeliveryType? = null
        var reimbursementClause: ReimbursementClauseType? = null
        var singlePrescriptionDispensing: SinglePrescriptionDispensingType? = null
        var reiteratedPrescriptionDispensing: ReiteratedPrescriptionDispensingType? = null
        var doseDispensedDispensing: DoseDispensedPrescriptionDispensingType? = null
        var indication: IndicationType? = null
        var drug: DrugType? = null
        var substitutionAllowed: Boolean? = null
        var supplementaryInformation: String? = null
        var receiverEAN: ReceiverEANType? = null
        var status: PrescriptionMedicationStatusType? = null
        var deprecated: Date? = null
        var effectuation: MutableList<EffectuationOnPrescriptionMedicationType>? = ArrayList<EffectuationOnPrescriptionMedicationType>()
        var invalidEffectuation: MutableList<InvalidEffectuationType>? = ArrayList<InvalidEffectuationType>()

        // Each pass reads one key and its value, then calls readCont() and ignores its return
        // value. The loop stops once isEndObject reports the end. A repeated scalar key overwrites
        // the earlier value, while a repeated list key appends to the list.
        while (!reader.isEndObject) {
            val key = reader.readKey()

            if ((key == "Identifier")) {
                identifier = LongHelper.unmarshal(reader)
            } else if ((key == "OrderedEffectuationIdentifier")) {
                orderedEffectuationIdentifier = LongHelper.unmarshal(reader)
            } else if ((key == "AuthorisationDateTime")) {
                authorisationDateTime = DateHelper.unmarshal(reader)
            } else if ((key == "Created")) {
                created = CreatedWithOptionalAuthorisationIdentifierTypeHelper.unmarshal(reader)
            } else if ((key == "LatestEffectuationDateTime")) {
                latestEffectuationDateTime = DateHelper.unmarshal(reader)
            } else if ((key == "TerminatedDateTime")) {
                terminatedDateTime = DateHelper.unmarshal(reader)
            } else if ((key == "DeliveryInformation")) {
                // Accepts either an array or a single bare value, and a bare string becomes a
                // one-element list. isEndArray catches an empty array before the do-while, which
                // would otherwise try to read an element. readCont() returning false ends the
                // elements.
                if (reader.isStartArray) {
                    reader.startArray()
                    if (!reader.isEndArray) {
                        do {
                            val v = StringHelper.unmarshal(reader)
                            deliveryInformation!!.add(v)
                        } while (reader.readCont())
                    }
                    reader.endArray()
                } else {
                    val v = StringHelper.unmarshal(reader)
                    deliveryInformation!!.add(v)
                }
            } else if ((key == "OrderInstruction")) {
                if (reader.isStartArray) {
                    reader.startArray()
                    if (!reader.isEndArray) {
                        do {
                            val v = StringHelper.unmarshal(reader)
                            orderInstruction!!.add(v)
                        } while (reader.readCont())
                    }
                    reader.endArray()
                } else {
                    val v = StringHelper.unmarshal(reader)
                    orderInstruction!!.add(v)
                }
            } else if ((key == "Delivery")) {
                delivery = DeliveryTypeHelper.unmarshal(reader)
            } else if ((key == "ReimbursementClause")) {
                // customValueOf maps the string written by marshal back to a
                // ReimbursementClauseType.
                reimbursementClause = ReimbursementClauseType.customValueOf(StringHelper.unmarshal(reader))
            } else if ((key == "SinglePrescriptionDispensing")) {
                singlePrescriptionDispensing = SinglePrescriptionDispensingTypeHelper.unmarshal(reader)
            } else if ((key == "ReiteratedPrescriptionDispensing")) {
                reiteratedPrescriptionDispensing = ReiteratedPrescriptionDispensingTypeHelper.unmarshal(reader)
            } else if ((key == "DoseDispensedDispensing")) {
                doseDispensedDispensing = DoseDispensedPrescriptionDispensingTypeHelper.unmarshal(reader)
            } else if ((key == "Indication")) {
                indication = IndicationTypeHelper.unmarshal(reader)
            } else if ((key == "Drug")) {
                drug = DrugTypeHelper.unmarshal(reader)
            } else if ((key == "SubstitutionAllowed")) {
                substitutionAllowed = BooleanHelper.unmarshal(reader)
            } else if ((key == "SupplementaryInformation")) {
                supplementaryInformation = StringHelper.unmarshal(reader)
            } else if ((key == "ReceiverEAN")) {
                receiverEAN = ReceiverEANTypeHelper.unmarshal(reader)
            } else if ((key == "Status")) {
                status = PrescriptionMedicationStatusType.customValueOf(StringHelper.unmarshal(reader))
            } else if ((key == "Deprecated")) {
                deprecated = DateHelper.unmarshal(reader)
            } else if ((key == "Effectuation")) {
                // Same array-or-single-value handling as DeliveryInformation, with elements read
                // by the effectuation helper.
                if (reader.isStartArray) {
                    reader.startArray()
                    if (!reader.isEndArray) {
                        do {
                            val v = EffectuationOnPrescriptionMedicationTypeHelper.unmarshal(reader)
                            effectuation!!.add(v)
                        } while (reader.readCont())
                    }
                    reader.endArray()
                } else {
                    val v = EffectuationOnPrescriptionMedicationTypeHelper.unmarshal(reader)
                    effectuation!!.add(v)
                }
            } else if ((key == "InvalidEffectuation")) {
                if (reader.isStartArray) {
                    reader.startArray()
                    if (!reader.isEndArray) {
                        do {
                            val v = InvalidEffectuationTypeHelper.unmarshal(reader)
                            invalidEffectuation!!.add(v)
                        } while (reader.readCont())
                    }
                    reader.endArray()
                } else {
                    val v = InvalidEffectuationTypeHelper.unmarshal(reader)
                    invalidEffectuation!!.add(v)
                }
            } else {
                // An unknown key has its value skipped so the reader stays aligned on the next
                // key.
                skip(reader)
            }

            reader.readCont()
        }
        // The object is closed before validation, so the reader has moved past it even when a
        // missing-field exception follows.
        reader.endObject()

        // Required fields are checked in this order, and only the first missing one is reported.
        // For example, with both identifier and drug absent, the message names identifier. Copying
        // each into a val gives non-null types for the constructor.
        if (identifier == null) {
            throw IOException("bad json, missing identifier")
        }
        val nonNullIdentifier = identifier
        
        if (authorisationDateTime == null) {
            throw IOException("bad json, missing authorisationDateTime")
        }
        val nonNullAuthorisationDateTime = authorisationDateTime
        
        if (created == null) {
            throw IOException("bad json, missing created")
        }
        val nonNullCreated = created
        
        if (drug == null) {
            throw IOException("bad json, missing drug")
        }
        val nonNullDrug = drug
        
        if (substitutionAllowed == null) {
            throw IOException("bad json, missing substitutionAllowed")
        }
        val nonNullSubstitutionAllowed = substitutionAllowed
        
        if (status == null) {
            throw IOException("bad json, missing status")
        }
        val nonNullStatus = status

        // Arguments are positional, so their order must match the PrescriptionMedicationType
        // constructor's parameters. Reordering could swap values of the same type, such as the
        // optional dates, without a compile error.
        return PrescriptionMedicationType(
        nonNullIdentifier,
        orderedEffectuationIdentifier,
        nonNullAuthorisationDateTime,
        nonNullCreated,
        latestEffectuationDateTime,
        terminatedDateTime,
        deliveryInformation,
        orderInstruction,
        delivery,
        reimbursementClause,
        singlePrescriptionDispensing,
        reiteratedPrescriptionDispensing,
        doseDispensedDispensing,
        indication,
        nonNullDrug,
        nonNullSubstitutionAllowed,
        supplementaryInformation,
        receiverEAN,
        nonNullStatus,
        deprecated,
        effectuation,
        invalidEffectuation
        )
    }
}
