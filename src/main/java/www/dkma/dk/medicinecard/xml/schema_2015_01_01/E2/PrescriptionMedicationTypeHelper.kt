/*
 * Converts PrescriptionMedicationType to and from JSON. marshal walks the fields in a fixed order
 * and writes each present one under its key, handing nested values to the helper for that field's
 * type and joining entries with cont(). unmarshal accepts the keys in any order and collects them
 * into nullable locals. After the object ends it checks the required fields and builds the result.
 * Both methods use the same key names, so marshal output reads back through unmarshal, except that
 * a null list comes back as an empty one. Neither method keeps state between calls; the reader and
 * writer carry the position.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.BooleanHelper
import com.obnefen.schema2typescript.javart.DateHelper
import com.obnefen.schema2typescript.javart.DateOnly
import com.obnefen.schema2typescript.javart.DateOnlyHelper
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.LongHelper
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException
import java.util.Date

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DeliveryType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DeliveryTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DoseDispensedPrescriptionDispensingType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DoseDispensedPrescriptionDispensingTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DrugType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DrugTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.IndicationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.IndicationTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.InvalidEffectuationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.InvalidEffectuationTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.PrescriptionMedicationStatusType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.ReceiverEANType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.ReceiverEANTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.ReimbursementClauseType

/**
 * Has no fields. Code outside the module reaches it through the marshal and unmarshal extensions
 * declared on PrescriptionMedicationType.
 */
internal object PrescriptionMedicationTypeHelper {
    /**
     * Writes one JSON object. Identifier, AuthorisationDateTime, Created, ValidFromDate,
     * ValidToDate, Drug, SubstitutionAllowed and Status are always written. Every other key is
     * left out entirely when its value is null, rather than written as a JSON null.
     */
    fun marshal(o: PrescriptionMedicationType, writer: JSONWriter) {
        writer.startObject()
        with(writer) {
            // Identifier goes first with no cont() before it, because it is always present. Each
            // later key calls cont() before its key, so separators only ever fall between entries
            // and never lead or trail.
            writer.writeKey("Identifier")
            LongHelper.marshal(o.identifier, writer)
            // Optional scalars follow one pattern: check for null, then separator, key and value.
            // Leaving out the cont() in any such block would glue two entries together.
            if (null != o.orderedEffectuationIdentifier) {
                writer.cont()
                writer.writeKey("OrderedEffectuationIdentifier")
                LongHelper.marshal(o.orderedEffectuationIdentifier, writer)
            }
            writer.cont()
            writer.writeKey("AuthorisationDateTime")
            DateHelper.marshal(o.authorisationDateTime, writer)
            writer.cont()
            writer.writeKey("Created")
            CreatedWithOptionalAuthorisationIdentifierTypeHelper.marshal(o.created, writer)
            if (null != o.latestEffectuationDateTime) {
                writer.cont()
                writer.writeKey("LatestEffectuationDateTime")
                DateHelper.marshal(o.latestEffectuationDateTime, writer)
            }
            if (null != o.terminatedDateTime) {
                writer.cont()
                writer.writeKey("TerminatedDateTime")
                DateHelper.marshal(o.terminatedDateTime, writer)
            }
            if (null != o.deliveryInformation) {
                writer.cont()
                writer.writeKey("DeliveryInformation")
                // Array items are separated by cont() only from the second item on. For a list of
                // "a", "b" this writes "a", cont, "b", and an empty list writes an empty array.
                writer.startArray();
                for (__x in o.deliveryInformation.indices) {
                    if (0 < __x) {
                        writer.cont()
                    }
                    StringHelper.marshal(o.deliveryInformation.get(__x), writer)
                }
                writer.endArray();
            }
            if (null != o.orderInstruction) {
                writer.cont()
                writer.writeKey("OrderInstruction")
                writer.startArray();
                for (__x in o.orderInstruction.indices) {
                    if (0 < __x) {
                        writer.cont()
                    }
                    StringHelper.marshal(o.orderInstruction.get(__x), writer)
                }
                writer.endArray();
            }
            if (null != o.delivery) {
                writer.cont()
                writer.writeKey("Delivery")
                DeliveryTypeHelper.marshal(o.delivery, writer)
            }
            if (null != o.reimbursementClause) {
                writer.cont()
                writer.writeKey("ReimbursementClause")
                // The enum is written as its value string, which unmarshal maps back through
                // ReimbursementClauseType.customValueOf.
                StringHelper.marshal(o.reimbursementClause.value, writer)
            }
            writer.cont()
            writer.writeKey("ValidFromDate")
            DateOnlyHelper.marshal(o.validFromDate, writer)
            writer.cont()
            writer.writeKey("ValidToDate")
            DateOnlyHelper.marshal(o.validToDate, writer)
            if (null != o.singlePrescriptionDispensing) {
                writer.cont()
                writer.writeKey("SinglePrescriptionDispensing")
                SinglePrescriptionDispensingTypeHelper.marshal(o.singlePrescriptionDispensing, writer)
            }
            if (null != o.reiteratedPrescriptionDispensing) {
                writer.cont()
                writer.writeKey("ReiteratedPrescriptionDispensing")
                ReiteratedPrescriptionDispensingTypeHelper.marshal(o.reiteratedPrescriptionDispensing, writer)
            }
            if (null != o.doseDispensedDispensing) {
                writer.cont()
                writer.writeKey("DoseDispensedDispensing")
                DoseDispensedPrescriptionDispensingTypeHelper.marshal(o.doseDispensedDispensing, writer)
            }
            if (null != o.indication) {
                writer.cont()
                writer.writeKey("Indication")
                IndicationTypeHelper.marshal(o.indication, writer)
            }
            writer.cont()
            writer.writeKey("Drug")
            DrugTypeHelper.marshal(o.drug, writer)
            writer.cont()
            writer.writeKey("SubstitutionAllowed")
            BooleanHelper.marshal(o.substitutionAllowed, writer)
            if (null != o.supplementaryInformation) {
                writer.cont()
                writer.writeKey("SupplementaryInformation")
                StringHelper.marshal(o.supplementaryInformation, writer)
            }
            if (null != o.receiverEAN) {
                writer.cont()
                writer.writeKey("ReceiverEAN")
                ReceiverEANTypeHelper.marshal(o.receiverEAN, writer)
            }
            writer.cont()
            writer.writeKey("Status")
            // Status is required and is written as its value string. On reading it goes back
            // through PrescriptionMedicationStatusType.customValueOf.
            StringHelper.marshal(o.status.value, writer)
            if (null != o.deprecated) {
                writer.cont()
                writer.writeKey("Deprecated")
                DateHelper.marshal(o.deprecated, writer)
            }
            if (null != o.effectuation) {
                writer.cont()
                writer.writeKey("Effectuation")
                writer.startArray();
                for (__x in o.effectuation.indices) {
                    if (0 < __x) {
                        writer.cont()
                    }
                    // Each effectuation is written as a nested object by its own helper, with the
                    // same between-items separator rule as the string lists above.
                    EffectuationOnPrescriptionMedicationTypeHelper.marshal(o.effectuation.get(__x), writer)
                }
                writer.endArray();
            }
            if (null != o.invalidEffectuation) {
                writer.cont()
                writer.writeKey("InvalidEffectuation")
                writer.startArray();
                for (__x in o.invalidEffectuation.indices) {
                    if (0 < __x) {
                        writer.cont()
                    }
                    InvalidEffectuationTypeHelper.marshal(o.invalidEffectuation.get(__x), writer)
                }
                writer.endArray();
            }
            if (null != o.invalidationReasonText) {
                writer.cont()
                writer.writeKey("InvalidationReasonText")
                StringHelper.marshal(o.invalidationReasonText, writer)
            }
            if (null != o.isPrivatePrescriptionMedication) {
                writer.cont()
                writer.writeKey("IsPrivatePrescriptionMedication")
                IsPrivatePrescriptionMedicationTypeHelper.marshal(o.isPrivatePrescriptionMedication, writer)
            }
        }
        writer.endObject()
    }

    /**
     * Reads one JSON object. Keys may arrive in any order, and each value is stored in a local
     * holder. Required fields are only checked once the whole object has been read, so a required
     * key may come last.
     */
    fun unmarshal(reader: JSONReader): PrescriptionMedicationType {
        var result_identifier: Long? = null
        var result_orderedEffectuationIdentifier: Long? = null
        var result_authorisationDateTime: Date? = null
        var result_created: CreatedWithOptionalAuthorisationIdentifierType? = null
        var result_latestEffectuationDateTime: Date? = null
        var result_terminatedDateTime: Date? = null
        // List holders start empty rather than null, so an absent list key gives an empty list. A
        // list key repeated in the input appends to what earlier occurrences added, while a
        // repeated scalar key keeps only its last value.
        var result_deliveryInformation: MutableList<String> = mutableListOf<String>()
        var result_orderInstruction: MutableList<String> = mutableListOf<String>()
        var result_delivery: DeliveryType? = null
        var result_reimbursementClause: ReimbursementClauseType? = null
        var result_validFromDate: DateOnly? = null
        var result_validToDate: DateOnly? = null
        var result_singlePrescriptionDispensing: SinglePrescriptionDispensingType? = null
        var result_reiteratedPrescriptionDispensing: ReiteratedPrescriptionDispensingType? = null
        var result_doseDispensedDispensing: DoseDispensedPrescriptionDispensingType? = null
        var result_indication: IndicationType? = null
        var result_drug: DrugType? = null
        var result_substitutionAllowed: Boolean? = null
        var result_supplementaryInformation: String? = null
        var result_receiverEAN: ReceiverEANType? = null
        var result_status: PrescriptionMedicationStatusType? = null
        var result_deprecated: Date? = null
        var result_effectuation: MutableList<EffectuationOnPrescriptionMedicationType> =
            mutableListOf<EffectuationOnPrescriptionMedicationType>()
        var result_invalidEffectuation: MutableList<InvalidEffectuationType> =
            mutableListOf<InvalidEffectuationType>()
        var result_invalidationReasonText: String? = null
        var result_isPrivatePrescriptionMedication: IsPrivatePrescriptionMedicationType? = null
        reader.startObject()
        while (!reader.isEndObject) {
            // Keys are matched exactly, so case matters: "identifier" does not match and falls to
            // the skip branch.
            val key = reader.readKey()
            when (key) {
                "Identifier" -> {
                    result_identifier = LongHelper.unmarshal(reader)
                }

                "OrderedEffectuationIdentifier" -> {
                    result_orderedEffectuationIdentifier = LongHelper.unmarshal(reader)
                }

                "AuthorisationDateTime" -> {
                    result_authorisationDateTime = DateHelper.unmarshal(reader)
                }

                "Created" -> {
                    result_created = CreatedWithOptionalAuthorisationIdentifierTypeHelper.unmarshal(reader)
                }

                "LatestEffectuationDateTime" -> {
                    result_latestEffectuationDateTime = DateHelper.unmarshal(reader)
                }

                "TerminatedDateTime" -> {
                    result_terminatedDateTime = DateHelper.unmarshal(reader)
                }

                "DeliveryInformation" -> {
                    // Takes either an array or a bare value. "DeliveryInformation": "x" gives the
                    // same one-item list as ["x"].
                    if (reader.isStartArray) {
                        reader.startArray()
                        // An empty array bypasses the do-while, which would otherwise try to read
                        // an item where the array closes.
                        if (!reader.isEndArray) {
                            do {
                                val __x = StringHelper.unmarshal(reader)
                                result_deliveryInformation.add(__x)
                            } while (reader.readCont())
                        }
                        reader.endArray()
                    } else {
                        val __x = StringHelper.unmarshal(reader)
                        result_deliveryInformation.add(__x)
                    }
                }

                "OrderInstruction" -> {
                    // Same array-or-single-value handling as DeliveryInformation.
                    if (reader.isStartArray) {
                        reader.startArray()
                        if (!reader.isEndArray) {
                            do {
                                val __x = StringHelper.unmarshal(reader)
                                result_orderInstruction.add(__x)
                            } while (reader.readCont())
                        }
                        reader.endArray()
                    } else {
                        val __x = StringHelper.unmarshal(reader)
                        result_orderInstruction.add(__x)
                    }
                }

                "Delivery" -> {
                    result_delivery = DeliveryTypeHelper.unmarshal(reader)
                }

                "ReimbursementClause" -> {
                    // Maps the string back to the enum through customValueOf, matching the .value
                    // that marshal writes.
                    result_reimbursementClause = ReimbursementClauseType.customValueOf(StringHelper.unmarshal(reader))
                }

                "ValidFromDate" -> {
                    result_validFromDate = DateOnlyHelper.unmarshal(reader)
                }

                "ValidToDate" -> {
                    result_validToDate = DateOnlyHelper.unmarshal(reader)
                }

                "SinglePrescriptionDispensing" -> {
                    result_singlePrescriptionDispensing = SinglePrescriptionDispensingTypeHelper.unmarshal(reader)
                }

                "ReiteratedPrescriptionDispensing" -> {
                    result_reiteratedPrescriptionDispensing = ReiteratedPrescriptionDispensingTypeHelper.unmarshal(reader)
                }

                "DoseDispensedDispensing" -> {
                    result_doseDispensedDispensing = DoseDispensedPrescriptionDispensingTypeHelper.unmarshal(reader)
                }

                "Indication" -> {
                    result_indication = IndicationTypeHelper.unmarshal(reader)
                }

                "Drug" -> {
                    result_drug = DrugTypeHelper.unmarshal(reader)
                }

                "SubstitutionAllowed" -> {
                    result_substitutionAllowed = BooleanHelper.unmarshal(reader)
                }

                "SupplementaryInformation" -> {
                    result_supplementaryInformation = StringHelper.unmarshal(reader)
                }

                "ReceiverEAN" -> {
                    result_receiverEAN = ReceiverEANTypeHelper.unmarshal(reader)
                }

                "Status" -> {
                    result_status = PrescriptionMedicationStatusType.customValueOf(StringHelper.unmarshal(reader))
                }

                "Deprecated" -> {
                    result_deprecated = DateHelper.unmarshal(reader)
                }

                "Effectuation" -> {
                    // Same array-or-single-value rule as the string lists, but each item is a
                    // nested object read by its own helper.
                    if (reader.isStartArray) {
                        reader.startArray()
                        if (!reader.isEndArray) {
                            do {
                                val __x = EffectuationOnPrescriptionMedicationTypeHelper.unmarshal(reader)
                                result_effectuation.add(__x)
                            } while (reader.readCont())
                        }
                        reader.endArray()
                    } else {
                        val __x = EffectuationOnPrescriptionMedicationTypeHelper.unmarshal(reader)
                        result_effectuation.add(__x)
                    }
                }

                "InvalidEffectuation" -> {
                    if (reader.isStartArray) {
                        reader.startArray()
                        if (!reader.isEndArray) {
                            do {
                                val __x = InvalidEffectuationTypeHelper.unmarshal(reader)
                                result_invalidEffectuation.add(__x)
                            } while (reader.readCont())
                        }
                        reader.endArray()
                    } else {
                        val __x = InvalidEffectuationTypeHelper.unmarshal(reader)
                        result_invalidEffectuation.add(__x)
                    }
                }

                "InvalidationReasonText" -> {
                    result_invalidationReasonText = StringHelper.unmarshal(reader)
                }

                "IsPrivatePrescriptionMedication" -> {
                    result_isPrivatePrescriptionMedication = IsPrivatePrescriptionMedicationTypeHelper.unmarshal(reader)
                }

                else -> {
                    // Unrecognised keys have their values skipped, so the reader stays lined up
                    // with the next key instead of failing.
                    skip(reader)
                }
            }
            // Runs after every entry, matched or not, to step past the separator. Its result is
            // not used, because the loop ends on isEndObject.
            reader.readCont()
        }
        reader.endObject()
        // Required fields are checked in this fixed order, so when several are missing the
        // IOException names only the first. For example, an object missing both Drug and Status
        // reports drug.
        if (null == result_identifier) {
            throw IOException("bad json, missing identifier")
        }
        if (null == result_authorisationDateTime) {
            throw IOException("bad json, missing authorisationDateTime")
        }
        if (null == result_created) {
            throw IOException("bad json, missing created")
        }
        if (null == result_validFromDate) {
            throw IOException("bad json, missing validFromDate")
        }
        if (null == result_validToDate) {
            throw IOException("bad json, missing validToDate")
        }
        if (null == result_drug) {
            throw IOException("bad json, missing drug")
        }
        if (null == result_substitutionAllowed) {
            throw IOException("bad json, missing substitutionAllowed")
        }
        if (null == result_status) {
            throw IOException("bad json, missing status")
        }
        // The arguments are positional and must follow the constructor's parameter order. The
        // checks above smart-cast the required holders to non-null here.
        return PrescriptionMedicationType(
            result_identifier,
            result_orderedEffectuationIdentifier,
            result_authorisationDateTime,
            result_created,
            result_latestEffectuationDateTime,
            result_terminatedDateTime,
            result_deliveryInformation,
            result_orderInstruction,
            result_delivery,
            result_reimbursementClause,
            result_validFromDate,
            result_validToDate,
            result_singlePrescriptionDispensing,
            result_reiteratedPrescriptionDispensing,
            result_doseDispensedDispensing,
            result_indication,
            result_drug,
            result_substitutionAllowed,
            result_supplementaryInformation,
            result_receiverEAN,
            result_status,
            result_deprecated,
            result_effectuation,
            result_invalidEffectuation,
            result_invalidationReasonText,
            result_isPrivatePrescriptionMedication
        )
    }
}
