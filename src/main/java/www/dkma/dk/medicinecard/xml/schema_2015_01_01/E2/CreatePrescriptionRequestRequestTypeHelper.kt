/*
 * Converts CreatePrescriptionRequestRequestType to and from a JSON object. marshal always writes
 * PersonIdentifier, MedicineCardVersion, OrderedBy and PrescriptionRequest, and writes ReportedBy
 * only when it is set. Because the first member is always written, every later member can be
 * preceded by cont() without extra bookkeeping. unmarshal reads members in any order into nullable
 * locals and skips unknown keys. It builds the data class after the closing brace, and throws
 * IOException when one of the three required scalars is missing.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.LongHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

public object CreatePrescriptionRequestRequestTypeHelper {
    @Throws(IOException::class)
    fun marshal(o: CreatePrescriptionRequestRequestType, writer: JSONWriter) {
        writer.startObject()
        writer.writeKey("PersonIdentifier")
        PersonIdentifierTypeHelper.marshal(o.personIdentifier, writer)
        writer.cont()
        writer.writeKey("MedicineCardVersion")
        LongHelper.marshal(o.medicineCardVersion, writer)
        writer.cont()
        writer.writeKey("OrderedBy")
        ModificatorTypeHelper.marshal(o.orderedBy, writer)
        if (o.reportedBy != null) {
            writer.cont()
            writer.writeKey("ReportedBy")
            ModificatorTypeHelper.marshal(o.reportedBy, writer)
        }
        // PrescriptionRequest is non-nullable, so its key and array are always written; an empty
        // list gives an empty array.
        writer.cont()
        writer.writeKey("PrescriptionRequest")
        writer.startArray()
        val n0 = o.prescriptionRequest.size
        var i0 = 0
        while (i0 < n0) {
            if (i0 > 0) {
                writer.cont()
            }
            PrescriptionRequestToCreateTypeHelper.marshal(o.prescriptionRequest[i0], writer)
            i0 += 1
        }
        writer.endArray()
        writer.endObject()
    }

    @Throws(IOException::class)
    fun unmarshal(reader: JSONReader): CreatePrescriptionRequestRequestType {
        var personIdentifier: PersonIdentifierType? = null
        var medicineCardVersion: Long? = null
        var orderedBy: ModificatorType? = null
        var reportedBy: ModificatorType? = null
        // No missing-key check is made for this list. An absent PrescriptionRequest yields an
        // empty list, and repeated keys append to it.
        val prescriptionRequest = mutableListOf<PrescriptionRequestToCreateType>()
        reader.startObject()
        while (!reader.isEndObject()) {
            val key: String = reader.readKey()
            if (key == "PersonIdentifier") {
                personIdentifier = PersonIdentifierTypeHelper.unmarshal(reader)
            } else if (key == "MedicineCardVersion") {
                medicineCardVersion = LongHelper.unmarshal(reader)
            } else if (key == "OrderedBy") {
                orderedBy = ModificatorTypeHelper.unmarshal(reader)
            } else if (key == "ReportedBy") {
                reportedBy = ModificatorTypeHelper.unmarshal(reader)
            } else if (key == "PrescriptionRequest") {
                // A single object in place of an array is accepted and becomes a one-element list.
                if (reader.isStartArray()) {
                    reader.startArray()
                    if (!reader.isEndArray()) {
                        do {
                            prescriptionRequest.add(PrescriptionRequestToCreateTypeHelper.unmarshal(reader))
                        } while (reader.readCont())
                    }
                    reader.endArray()
                } else {
                    prescriptionRequest.add(PrescriptionRequestToCreateTypeHelper.unmarshal(reader))
                }
            } else {
                skip(reader)
            }
            // Consumes the separator after each member. Its return value is not needed, because
            // isEndObject() decides when to stop.
            reader.readCont()
        }
        reader.endObject()
        // The checks run in this order, so when several members are missing only personIdentifier
        // is reported. The === null test also smart-casts each local for the constructor.
        if (personIdentifier === null) throw IOException("bad json, missing personIdentifier")
        if (medicineCardVersion === null) throw IOException("bad json, missing medicineCardVersion")
        if (orderedBy === null) throw IOException("bad json, missing orderedBy")
        return CreatePrescriptionRequestRequestType(personIdentifier, medicineCardVersion, orderedBy, reportedBy, prescriptionRequest)
    }
}
