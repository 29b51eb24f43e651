/*
 * Writes CancelPrescriptionRequestRequestType as a JSON object and reads it back. PersonIdentifier
 * and MedicineCardVersion are always written first, so every later field, optional or not, starts
 * with cont(). PrescriptionRequest is always written last, as an array. When parsing, the two
 * leading fields must be present, or an IOException is raised once the whole object has been
 * consumed.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.LongHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

object CancelPrescriptionRequestRequestTypeHelper {
  @Throws(IOException::class)
  fun marshal(o: CancelPrescriptionRequestRequestType, writer: JSONWriter) {
    writer.startObject()
    writer.writeKey("PersonIdentifier")
    PersonIdentifierTypeHelper.marshal(o.personIdentifier, writer)
    writer.cont()
    writer.writeKey("MedicineCardVersion")
    LongHelper.marshal(o.medicineCardVersion, writer)
    if (o.modifiedBy != null) {
      writer.cont()
      writer.writeKey("ModifiedBy")
      ModificatorTypeHelper.marshal(o.modifiedBy, writer)
    }
    if (o.reportedBy != null) {
      writer.cont()
      writer.writeKey("ReportedBy")
      ModificatorTypeHelper.marshal(o.reportedBy, writer)
    }
    // PrescriptionRequest is not nullable, so its key and array are written even when the list is
    // empty, which gives "PrescriptionRequest": [].
    writer.cont()
    writer.writeKey("PrescriptionRequest")
    writer.startArray()
    for (i in 0 until o.prescriptionRequest.size) {
      if (i != 0)
        writer.cont()
      PrescriptionRequestToCancelTypeHelper.marshal(o.prescriptionRequest[i], writer)
      }
    writer.endArray()
    writer.endObject()
  }

  @Throws(IOException::class)
  fun  unmarshal ( reader: JSONReader) : CancelPrescriptionRequestRequestType {
    var o_personIdentifier: PersonIdentifierType?  = null
    var o_medicineCardVersion: Long?  = null
    var o_modifiedBy: ModificatorType?  = null
    var o_reportedBy: ModificatorType?  = null
    // Begins empty, so an absent PrescriptionRequest key raises no error and yields an empty list.
    var o_prescriptionRequest: MutableList<PrescriptionRequestToCancelType> = mutableListOf<PrescriptionRequestToCancelType>()
    reader.startObject()
    while (!reader.isEndObject()) {
      when (reader.readKey()) {
        "PersonIdentifier" -> {
          o_personIdentifier = PersonIdentifierTypeHelper.unmarshal(reader)
          }
        "MedicineCardVersion" -> {
          o_medicineCardVersion = LongHelper.unmarshal(reader)
          }
        "ModifiedBy" -> {
          o_modifiedBy = ModificatorTypeHelper.unmarshal(reader)
          }
        "ReportedBy" -> {
          o_reportedBy = ModificatorTypeHelper.unmarshal(reader)
          }
        "PrescriptionRequest" -> {
          // A single object in place of an array is taken as a one-element list. Each occurrence
          // of the key appends to the list.
          if (reader.isStartArray()) {
            reader.startArray()
            if (!reader.isEndArray()) {
              do {
                o_prescriptionRequest.add(PrescriptionRequestToCancelTypeHelper.unmarshal(reader))
              } while (reader.readCont())
            }
            reader.endArray()
          }
          else {
            o_prescriptionRequest.add(PrescriptionRequestToCancelTypeHelper.unmarshal(reader))
          }
          }
        else -> {
          // Skipping unknown keys lets the input carry extra fields without stopping the parse.
          skip(reader)
        }
      }
      reader.readCont()
    }
    reader.endObject()
    // These checks run only after endObject, so the reader has already consumed the whole object
    // when the exception is thrown.
    if (o_personIdentifier == null)
      throw IOException("bad json, missing personIdentifier")
    if (o_medicineCardVersion == null)
      throw IOException("bad json, missing medicineCardVersion")
    return CancelPrescriptionRequestRequestType(o_personIdentifier, o_medicineCardVersion, o_modifiedBy, o_reportedBy, o_prescriptionRequest)

  }

}
