/*
 * Converts ForwardPrescriptionRequestRequestType to and from a JSON object through the streaming
 * JSONWriter and JSONReader, and hands each nested field to that type's own helper. marshal writes
 * the keys in a fixed order and puts a cont() separator before every key except the first.
 * unmarshal accepts the keys in any order and collects them into nullable locals. It builds the
 * object only after the closing brace is consumed and the required fields are checked.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.LongHelper
import com.obnefen.schema2typescript.javart.skip
import java.io.IOException

internal object ForwardPrescriptionRequestRequestTypeHelper {
    
    fun marshal(o: ForwardPrescriptionRequestRequestType, out: JSONWriter) {
        out.startObject()
        out.writeKey("PersonIdentifier")
        PersonIdentifierTypeHelper.marshal(o.personIdentifier, out)
        out.cont()
        out.writeKey("MedicineCardVersion")
        LongHelper.marshal(o.medicineCardVersion, out)
        out.cont()
        out.writeKey("ModifiedBy")
        ModificatorTypeHelper.marshal(o.modifiedBy, out)
        // ReportedBy is the only optional scalar here: when it is null, both the key and the
        // separator before it are left out instead of writing null.
        if (o.reportedBy != null) {
            out.cont()
            out.writeKey("ReportedBy")
            ModificatorTypeHelper.marshal(o.reportedBy, out)
        }
        out.cont()
        out.writeKey("PrescriptionRequest")
        out.startArray()
        for (i in o.prescriptionRequest.indices) {
            // Separators go only between elements, so a three-element list gets cont() before
            // items 1 and 2, and an empty list is written as [].
            if (i > 0) {
                out.cont()
            }
            val v = o.prescriptionRequest[i]
            ForwardPrescriptionRequestTypeHelper.marshal(v, out)
        }
        out.endArray()
        out.endObject()
    }
    
    fun unmarshal(reader: JSONReader): ForwardPrescriptionRequestRequestType {
        reader.startObject()
        var f_personIdentifier: PersonIdentifierType? = null
        var f_medicineCardVersion: Long? = null
        var f_modifiedBy: ModificatorType? = null
        var f_reportedBy: ModificatorType? = null
        // Starts empty, so a document without PrescriptionRequest yields an empty list rather than
        // failing.
        val f_prescriptionRequest = mutableListOf<ForwardPrescriptionRequestType>()
        while (!reader.isEndObject) {
            val key = reader.readKey()
            when (key) {
                "PersonIdentifier" -> f_personIdentifier = PersonIdentifierTypeHelper.unmarshal(reader)
                "MedicineCardVersion" -> f_medicineCardVersion = LongHelper.unmarshal(reader)
                "ModifiedBy" -> f_modifiedBy = ModificatorTypeHelper.unmarshal(reader)
                "ReportedBy" -> f_reportedBy = ModificatorTypeHelper.unmarshal(reader)
                "PrescriptionRequest" -> {
                    // Accepts either an array or a single bare object, which becomes a one-element
                    // list. Repeated PrescriptionRequest keys append to the same list, while a
                    // repeated scalar key keeps its last value.
                    if (reader.isStartArray) {
                        reader.startArray()
                        if (!reader.isEndArray) {
                            do {
                                f_prescriptionRequest.add(ForwardPrescriptionRequestTypeHelper.unmarshal(reader))
                            } while (reader.readCont())
                        }
                        reader.endArray()
                    } else {
                        f_prescriptionRequest.add(ForwardPrescriptionRequestTypeHelper.unmarshal(reader))
                    }
                }
                else -> reader.skip()
            }
            // The return value is ignored here because the loop ends on isEndObject, not on the
            // separator.
            reader.readCont()
        }
        reader.endObject()
        // Required fields are checked only after the whole object is read, so an absent key
        // surfaces as an IOException that names it.
        if (f_personIdentifier == null) {
            throw IOException("bad json, missing personIdentifier")
        }
        if (f_medicineCardVersion == null) {
            throw IOException("bad json, missing medicineCardVersion")
        }
        if (f_modifiedBy == null) {
            throw IOException("bad json, missing modifiedBy")
        }
        return ForwardPrescriptionRequestRequestType(
            personIdentifier = f_personIdentifier,
            medicineCardVersion = f_medicineCardVersion,
            modifiedBy = f_modifiedBy,
            reportedBy = f_reportedBy,
            prescriptionRequest = f_prescriptionRequest
        )
    }
    
}
