/*
 * Converts a CreatePrescriptionMedicationType to and from a JSON object through the shared
 * JSONWriter and JSONReader streams. marshal writes members in one fixed order and leaves out null
 * optional values. It hands each nested type to that type's own helper, so the writer must already
 * be where a value is expected. unmarshal accepts members in any order and collects them into
 * locals. It builds the object only after the closing brace, and throws IOException if
 * AuthorisationDateTime or SystemName never appeared.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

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

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.CreateDoseDispensedPrescriptionDispensingType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.CreateDoseDispensedPrescriptionDispensingTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DeliveryType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DeliveryTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.OrganisationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.OrganisationTypeHelper

public object CreatePrescriptionMedicationTypeHelper {
    @Throws(IOException::class)
    fun marshal(o: CreatePrescriptionMedicationType, writer: JSONWriter) {
        writer.startObject()
        // Tracks whether any member has been written yet, so that cont() is emitted only between
        // members. This matters only up to AuthorisationDateTime: that member is always written,
        // so every later member can call cont() first without checking. Example: if CreatedBy is
        // the only one of the first four members that is set, it is written with no leading
        // cont(), and one cont() then comes before AuthorisationDateTime.
        var isFirst = true
        if (o.drugMedicationIdentifier != null) {
            isFirst = false
            writer.writeKey("DrugMedicationIdentifier")
            LongHelper.marshal(o.drugMedicationIdentifier, writer)
        }
        if (o.orderedEffectuationIdentifier != null) {
            if (isFirst) {
                isFirst = false
            } else {
                writer.cont()
            }
            writer.writeKey("OrderedEffectuationIdentifier")
            LongHelper.marshal(o.orderedEffectuationIdentifier, writer)
        }
        if (o.createdBy != null) {
            if (isFirst) {
                isFirst = false
            } else {
                writer.cont()
            }
            writer.writeKey("CreatedBy")
            ModificatorTypeHelper.marshal(o.createdBy, writer)
        }
        if (o.modificationMetadata != null) {
            if (isFirst) {
                isFirst = false
            } else {
                writer.cont()
            }
            writer.writeKey("ModificationMetadata")
            // A null list is left out entirely, but a non-null empty list still writes its key
            // with an empty array. unmarshal always supplies non-null lists, so an object read
            // without ModificationMetadata is written back with an empty array.
            writer.startArray()
            val n0 = o.modificationMetadata.size
            var i0 = 0
            while (i0 < n0) {
                // cont() goes before every element except index 0, so a list of three strings gets
                // two separators.
                if (i0 > 0) {
                    writer.cont()
                }
                StringHelper.marshal(o.modificationMetadata[i0], writer)
                i0 += 1
            }
            writer.endArray()
        }
        // isFirst is still true only when all four earlier optional members were null, and then no
        // separator is due.
        if (!isFirst) {
            writer.cont()
        }
        writer.writeKey("AuthorisationDateTime")
        // Written without a null check because this member is required, unlike the optional
        // members around it.
        DateHelper.marshal(o.authorisationDateTime, writer)
        if (o.receiverOrganisation != null) {
            writer.cont()
            writer.writeKey("ReceiverOrganisation")
            OrganisationTypeHelper.marshal(o.receiverOrganisation, writer)
        }
        // SystemName is required and always follows AuthorisationDateTime, so a separator is
        // always due here.
        writer.cont()
        writer.writeKey("SystemName")
        StringHelper.marshal(o.systemName, writer)
        if (o.validFromDate != null) {
            writer.cont()
            writer.writeKey("ValidFromDate")
            DateOnlyHelper.marshal(o.validFromDate, writer)
        }
        if (o.validToDate != null) {
            writer.cont()
            writer.writeKey("ValidToDate")
            DateOnlyHelper.marshal(o.validToDate, writer)
        }
        if (o.deliveryInformation != null) {
            writer.cont()
            writer.writeKey("DeliveryInformation")
            writer.startArray()
            val n0 = o.deliveryInformation.size
            var i0 = 0
            while (i0 < n0) {
                if (i0 > 0) {
                    writer.cont()
                }
                StringHelper.marshal(o.deliveryInformation[i0], writer)
                i0 += 1
            }
            writer.endArray()
        }
        if (o.orderInstruction != null) {
            writer.cont()
            writer.writeKey("OrderInstruction")
            writer.startArray()
            val n0 = o.orderInstruction.size
            var i0 = 0
            while (i0 < n0) {
                if (i0 > 0) {
                    writer.cont()
                }
                StringHelper.marshal(o.orderInstruction[i0], writer)
                i0 += 1
            }
            writer.endArray()
        }
        if (o.delivery != null) {
            writer.cont()
            writer.writeKey("Delivery")
            DeliveryTypeHelper.marshal(o.delivery, writer)
        }
        // Each of the three dispensing variants is written whenever it is non-null; nothing here
        // stops more than one of them from appearing in the same object.
        if (o.singlePrescriptionDispensing != null) {
            writer.cont()
            writer.writeKey("SinglePrescriptionDispensing")
            CreateSinglePrescriptionDispensingTypeHelper.marshal(o.singlePrescriptionDispensing, writer)
        }
        if (o.reiteratedPrescriptionDispensing != null) {
            writer.cont()
            writer.writeKey("ReiteratedPrescriptionDispensing")
            CreateReiteratedPrescriptionDispensingTypeHelper.marshal(o.reiteratedPrescriptionDispensing, writer)
        }
        if (o.doseDispensedDispensing != null) {
            writer.cont()
            writer.writeKey("DoseDispensedDispensing")
            CreateDoseDispensedPrescriptionDispensingTypeHelper.marshal(o.doseDispensedDispensing, writer)
        }
        writer.endObject()
    }

    @Throws(IOException::class)
    fun unmarshal(reader: JSONReader): CreatePrescriptionMedicationType {
        // Every member starts unset: scalars stay null and lists stay empty unless their key is
        // read. The required members are checked only after the whole object has been consumed.
        var createdBy: ModificatorType? = null
        val modificationMetadata = mutableListOf<String>()
        var authorisationDateTime: Date? = null
        var receiverOrganisation: OrganisationType? = null
        var systemName: String? = null
        var validFromDate: DateOnly? = null
        var validToDate: DateOnly? = null
        val deliveryInformation = mutableListOf<String>()
        val orderInstruction = mutableListOf<String>()
        var delivery: DeliveryType? = null
        var singlePrescriptionDispensing: CreateSinglePrescriptionDispensingType? = null
        var reiteratedPrescriptionDispensing: CreateReiteratedPrescriptionDispensingType? = null
        var doseDispensedDispensing: CreateDoseDispensedPrescriptionDispensingType? = null
        var orderedEffectuationIdentifier: Long? = null
        var drugMedicationIdentifier: Long? = null
        reader.startObject()
        // Keys may arrive in any order. A repeated scalar key overwrites the earlier value, while
        // a repeated list key appends to what was already collected.
        while (!reader.isEndObject()) {
            val key: String = reader.readKey()
            if (key == "DrugMedicationIdentifier") {
                drugMedicationIdentifier = LongHelper.unmarshal(reader)
            } else if (key == "OrderedEffectuationIdentifier") {
                orderedEffectuationIdentifier = LongHelper.unmarshal(reader)
            } else if (key == "CreatedBy") {
                createdBy = ModificatorTypeHelper.unmarshal(reader)
            } else if (key == "ModificationMetadata") {
                // List members accept either a JSON array or one bare value, which becomes a
                // one-element list. An empty array leaves the list empty, because the do-while
                // body is skipped when the array ends at once.
                if (reader.isStartArray()) {
                    reader.startArray()
                    if (!reader.isEndArray()) {
                        do {
                            // The !! turns a null from StringHelper.unmarshal into a
                            // NullPointerException rather than an IOException.
                            modificationMetadata.add(StringHelper.unmarshal(reader)!!)
                        } while (reader.readCont())
                    }
                    reader.endArray()
                } else {
                    modificationMetadata.add(StringHelper.unmarshal(reader)!!)
                }
            } else if (key == "AuthorisationDateTime") {
                authorisationDateTime = DateHelper.unmarshal(reader)
            } else if (key == "ReceiverOrganisation") {
                receiverOrganisation = OrganisationTypeHelper.unmarshal(reader)
            } else if (key == "SystemName") {
                systemName = StringHelper.unmarshal(reader)
            } else if (key == "ValidFromDate") {
                validFromDate = DateOnlyHelper.unmarshal(reader)
            } else if (key == "ValidToDate") {
                validToDate = DateOnlyHelper.unmarshal(reader)
            } else if (key == "DeliveryInformation") {
                if (reader.isStartArray()) {
                    reader.startArray()
                    if (!reader.isEndArray()) {
                        do {
                            deliveryInformation.add(StringHelper.unmarshal(reader)!!)
                        } while (reader.readCont())
                    }
                    reader.endArray()
                } else {
                    deliveryInformation.add(StringHelper.unmarshal(reader)!!)
                }
            } else if (key == "OrderInstruction") {
                if (reader.isStartArray()) {
                    reader.startArray()
                    if (!reader.isEndArray()) {
                        do {
                            orderInstruction.add(StringHelper.unmarshal(reader)!!)
                        } while (reader.readCont())
                    }
                    reader.endArray()
                } else {
                    orderInstruction.add(StringHelper.unmarshal(reader)!!)
                }
            } else if (key == "Delivery") {
                delivery = DeliveryTypeHelper.unmarshal(reader)
            } else if (key == "SinglePrescriptionDispensing") {
                singlePrescriptionDispensing = CreateSinglePrescriptionDispensingTypeHelper.unmarshal(reader)
            } else if (key == "ReiteratedPrescriptionDispensing") {
                reiteratedPrescriptionDispensing = CreateReiteratedPrescriptionDispensingTypeHelper.unmarshal(reader)
            } else if (key == "DoseDispensedDispensing") {
                doseDispensedDispensing = CreateDoseDispensedPrescriptionDispensingTypeHelper.unmarshal(reader)
            } else {
                // For an unknown key the value is skipped, so the reader stays aligned on the next
                // key.
                skip(reader)
            }
            // The result of readCont() is ignored here; the loop ends only when isEndObject()
            // reports the closing brace.
            reader.readCont()
        }
        reader.endObject()
        // Only these two members are mandatory; every other member may be absent and stays null or
        // empty. The === null test also lets the compiler smart-cast both locals to non-null for
        // the constructor call.
        if (authorisationDateTime === null) throw IOException("bad json, missing authorisationDateTime")
        if (systemName === null) throw IOException("bad json, missing systemName")
        // The constructor takes DrugMedicationIdentifier and OrderedEffectuationIdentifier first.
        // That matches the order marshal writes, not the order in which the locals are declared.
        return CreatePrescriptionMedicationType(drugMedicationIdentifier, orderedEffectuationIdentifier, createdBy, modificationMetadata, authorisationDateTime, receiverOrganisation, systemName, validFromDate, validToDate, deliveryInformation, orderInstruction, delivery, singlePrescriptionDispensing, reiteratedPrescriptionDispensing, doseDispensedDispensing)
    }

}
