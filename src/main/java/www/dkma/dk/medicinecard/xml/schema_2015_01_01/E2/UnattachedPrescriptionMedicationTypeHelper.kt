/*
 * Converts UnattachedPrescriptionMedicationType values to and from JSON through the JSONWriter and
 * JSONReader stream API, handing each nested value to its own helper's marshal or unmarshal.
 * marshal writes one object whose keys follow the declared field order. It leaves out optional
 * fields that are null, but always writes AuthorisationDateTime, SystemName and
 * SubstitutionAllowed. unmarshal reads keys in any order into local variables, then checks those
 * three required values before it builds the result. The two methods share no state, and each call
 * works only on the writer or reader it is given.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.BooleanHelper
import com.obnefen.schema2typescript.javart.DateHelper
import com.obnefen.schema2typescript.javart.DateOnly
import com.obnefen.schema2typescript.javart.DateOnlyHelper
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip
import java.io.IOException
import java.util.Date
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.CreateDoseDispensedPrescriptionDispensingType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.CreateDoseDispensedPrescriptionDispensingTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DeliveryType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DeliveryTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.IndicationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.IndicationTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.OrganisationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.OrganisationTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.ReimbursementClauseType

object UnattachedPrescriptionMedicationTypeHelper {
    /**
     * The order of the blocks below fixes the key order of the output. Reordering them does not
     * break unmarshal here, which accepts keys in any order.
     */
    @Throws(IOException::class)
    fun marshal(o: UnattachedPrescriptionMedicationType, writer: JSONWriter) {
        // This flag tracks whether any member has been written yet, so cont is called between
        // members and never before the first. Every block, optional or required, must test the
        // flag and then set it, in that order. With only the three required fields present, cont
        // runs twice: once before SystemName and once before SubstitutionAllowed.
        var __notFirst__ = false
        writer.startObject()

        if (o.createdBy != null) {
            if (__notFirst__) writer.cont()
            __notFirst__ = true
            writer.writeKey("CreatedBy")
            ModificatorTypeHelper.marshal(o.createdBy, writer)
        }
        if (o.modificationMetadata != null) {
            if (__notFirst__) writer.cont()
            __notFirst__ = true
            writer.writeKey("ModificationMetadata")
            run {
                writer.startArray()
                run {
                    val len = o.modificationMetadata.size
                    // The range 0..len - 1 is empty when len is 0, so an empty list still produces
                    // an empty array. For a two-item list, cont runs once, before the second item.
                    for (i in 0..len - 1) {
                        if (i > 0) writer.cont()
                        StringHelper.marshal(o.modificationMetadata.get(i), writer)
                    }
                }
                writer.endArray()
            }
        }

        // This field is written without a null check, as are SystemName and SubstitutionAllowed.
        // These are the three keys that unmarshal rejects input for lacking.
        if (__notFirst__) writer.cont()
        __notFirst__ = true
        writer.writeKey("AuthorisationDateTime")
        DateHelper.marshal(o.authorisationDateTime, writer)
        // Nullable struct.

        if (o.receiverOrganisation != null) {
            if (__notFirst__) writer.cont()
            __notFirst__ = true
            writer.writeKey("ReceiverOrganisation")
            OrganisationTypeHelper.marshal(o.receiverOrganisation, writer)
        }
        if (__notFirst__) writer.cont()
        __notFirst__ = true
        writer.writeKey("SystemName")
        StringHelper.marshal(o.systemName, writer)
        // Nullable struct.

        if (o.validFromDate != null) {
            if (__notFirst__) writer.cont()
            __notFirst__ = true
            writer.writeKey("ValidFromDate")
            DateOnlyHelper.marshal(o.validFromDate, writer)
        }
        if (o.validToDate != null) {
            if (__notFirst__) writer.cont()
            __notFirst__ = true
            writer.writeKey("ValidToDate")
            DateOnlyHelper.marshal(o.validToDate, writer)
        }
        if (o.deliveryInformation != null) {
            if (__notFirst__) writer.cont()
            __notFirst__ = true
            writer.writeKey("DeliveryInformation")
            run {
                writer.startArray()
                run {
                    val len = o.deliveryInformation.size
                    for (i in 0..len - 1) {
                        if (i > 0) writer.cont()
                        StringHelper.marshal(o.deliveryInformation.get(i), writer)
                    }
                }
                writer.endArray()
            }
        }
        if (o.orderInstruction != null) {
            if (__notFirst__) writer.cont()
            __notFirst__ = true
            writer.writeKey("OrderInstruction")
            run {
                writer.startArray()
                run {
                    val len = o.orderInstruction.size
                    for (i in 0..len - 1) {
                        if (i > 0) writer.cont()
                        StringHelper.marshal(o.orderInstruction.get(i), writer)
                    }
                }
                writer.endArray()
            }
        }
        // Nullable struct.

        if (o.delivery != null) {
            if (__notFirst__) writer.cont()
            __notFirst__ = true
            writer.writeKey("Delivery")
            DeliveryTypeHelper.marshal(o.delivery, writer)
        }
        if (o.reimbursementClause != null) {
            if (__notFirst__) writer.cont()
            __notFirst__ = true
            writer.writeKey("ReimbursementClause")
            // Only the value property is written, as a plain string rather than a nested object.
            // unmarshal turns that string back into a ReimbursementClauseType through
            // customValueOf.
            StringHelper.marshal(o.reimbursementClause.value, writer)
        }
        // Nullable struct.

        if (o.singlePrescriptionDispensing != null) {
            if (__notFirst__) writer.cont()
            __notFirst__ = true
            writer.writeKey("SinglePrescriptionDispensing")
            CreateSinglePrescriptionDispensingTypeHelper.marshal(o.singlePrescriptionDispensing, writer)
        }
        // Nullable struct.

        if (o.reiteratedPrescriptionDispensing != null) {
            if (__notFirst__) writer.cont()
            __notFirst__ = true
            writer.writeKey("ReiteratedPrescriptionDispensing")
            CreateReiteratedPrescriptionDispensingTypeHelper.marshal(o.reiteratedPrescriptionDispensing, writer)
        }
        // Nullable struct.

        if (o.doseDispensedDispensing != null) {
            if (__notFirst__) writer.cont()
            __notFirst__ = true
            writer.writeKey("DoseDispensedDispensing")
            CreateDoseDispensedPrescriptionDispensingTypeHelper.marshal(o.doseDispensedDispensing, writer)
        }
        // Nullable struct.

        if (o.indication != null) {
            if (__notFirst__) writer.cont()
            __notFirst__ = true
            writer.writeKey("Indication")
            IndicationTypeHelper.marshal(o.indication, writer)
        }
        if (__notFirst__) writer.cont()
        __notFirst__ = true
        writer.writeKey("SubstitutionAllowed")
        BooleanHelper.marshal(o.substitutionAllowed, writer)
        if (o.supplementaryInformation != null) {
            if (__notFirst__) writer.cont()
            __notFirst__ = true
            writer.writeKey("SupplementaryInformation")
            StringHelper.marshal(o.supplementaryInformation, writer)
        }
        writer.endObject()
    }

    /**
     * For scalar keys that appear more than once, the last value wins. The three list keys instead
     * append on every occurrence, so a repeated OrderInstruction key adds to the same list.
     */
    @Throws(IOException::class)
    fun unmarshal(reader: JSONReader): UnattachedPrescriptionMedicationType {
        var createdBy: ModificatorType? = null
        // List fields start as empty lists, not null. A missing key therefore yields an empty
        // list, and a later marshal writes an empty array where the input had no key.
        var modificationMetadata: MutableList<String> = java.util.ArrayList<String>()
        var authorisationDateTime: Date? = null
        var receiverOrganisation: OrganisationType?  = null
        var systemName: String? = null
        var validFromDate: DateOnly?  = null
        var validToDate: DateOnly?  = null
        var deliveryInformation: MutableList<String> = java.util.ArrayList<String>()
        var orderInstruction: MutableList<String> = java.util.ArrayList<String>()
        var delivery: DeliveryType?  = null
        var reimbursementClause: ReimbursementClauseType?  = null
        var singlePrescriptionDispensing: CreateSinglePrescriptionDispensingType?  = null
        var reiteratedPrescriptionDispensing: CreateReiteratedPrescriptionDispensingType?  = null
        var doseDispensedDispensing: CreateDoseDispensedPrescriptionDispensingType?  = null
        var indication: IndicationType?  = null
        // The value is boxed so that a missing key can be told apart from false.
        var substitutionAllowed: Boolean? = null
        var supplementaryInformation: String?  = null

        reader.startObject()
        // readCont is called after each member, and its result is not used here. Only the
        // isEndObject check decides when the object ends.
        while (!reader.isEndObject()) {
            val key = reader.readKey()
            when (key) {
                "CreatedBy" -> createdBy = ModificatorTypeHelper.unmarshal(reader)
                "ModificationMetadata" -> {
                    val target = modificationMetadata
                    // Accepts either an array of strings or a single string
                    if (reader.isStartArray()) {
                        reader.startArray()
                        if (!reader.isEndArray()) {
                            do {
                                target.add(StringHelper.unmarshal(reader))
                            } while (reader.readCont())
                        }
                        reader.endArray()
                    } else {
                        target.add(StringHelper.unmarshal(reader))
                    }
                }
                "AuthorisationDateTime" -> authorisationDateTime = DateHelper.unmarshal(reader)
                "ReceiverOrganisation" -> receiverOrganisation = OrganisationTypeHelper.unmarshal(reader)
                "SystemName" -> systemName = StringHelper.unmarshal(reader)
                "ValidFromDate" -> validFromDate = DateOnlyHelper.unmarshal(reader)
                "ValidToDate" -> validToDate = DateOnlyHelper.unmarshal(reader)
                "DeliveryInformation" -> {
                    // This uses the same array-or-single-string handling as ModificationMetadata,
                    // and it appends to the list that was set up before the loop.
                    val target = deliveryInformation
                    if (reader.isStartArray()) {
                        reader.startArray()
                        if (!reader.isEndArray()) {
                            do {
                                target.add(StringHelper.unmarshal(reader))
                            } while (reader.readCont())
                        }
                        reader.endArray()
                    } else {
                        target.add(StringHelper.unmarshal(reader))
                    }
                }
                "OrderInstruction" -> {
                    // This uses the same array-or-single-string handling, so a repeated
                    // OrderInstruction key keeps adding to one list.
                    val target = orderInstruction
                    if (reader.isStartArray()) {
                        reader.startArray()
                        if (!reader.isEndArray()) {
                            do {
                                target.add(StringHelper.unmarshal(reader))
                            } while (reader.readCont())
                        }
                        reader.endArray()
                    } else {
                        target.add(StringHelper.unmarshal(reader))
                    }
                }
                "Delivery" -> delivery = DeliveryTypeHelper.unmarshal(reader)
                "ReimbursementClause" -> {
                    // The value is read as a plain string, matching how marshal writes the value
                    // property.
                    val tmp = StringHelper.unmarshal(reader)
                    reimbursementClause = ReimbursementClauseType.customValueOf(tmp)
                }
                "SinglePrescriptionDispensing" -> singlePrescriptionDispensing = CreateSinglePrescriptionDispensingTypeHelper.unmarshal(reader)
                "ReiteratedPrescriptionDispensing" -> reiteratedPrescriptionDispensing = CreateReiteratedPrescriptionDispensingTypeHelper.unmarshal(reader)
                "DoseDispensedDispensing" -> doseDispensedDispensing = CreateDoseDispensedPrescriptionDispensingTypeHelper.unmarshal(reader)
                "Indication" -> indication = IndicationTypeHelper.unmarshal(reader)
                "SubstitutionAllowed" -> substitutionAllowed = BooleanHelper.unmarshal(reader)
                "SupplementaryInformation" -> supplementaryInformation = StringHelper.unmarshal(reader)
                else -> skip(reader)
            }
            reader.readCont()
        }
        reader.endObject()

        // Validation runs only after the whole object has been read, and each IOException names
        // the missing property.
        if (authorisationDateTime == null) throw IOException("bad json, missing authorisationDateTime")
        if (systemName == null) throw IOException("bad json, missing systemName")
        if (substitutionAllowed == null) throw IOException("bad json, missing substitutionAllowed")


        // These !! assertions cannot fail, because each value was checked for null just above.
        return UnattachedPrescriptionMedicationType(createdBy, modificationMetadata, authorisationDateTime!!, receiverOrganisation, systemName!!, validFromDate, validToDate, deliveryInformation, orderInstruction, delivery, reimbursementClause, singlePrescriptionDispensing, reiteratedPrescriptionDispensing, doseDispensedDispensing, indication, substitutionAllowed!!, supplementaryInformation)
    }
}
