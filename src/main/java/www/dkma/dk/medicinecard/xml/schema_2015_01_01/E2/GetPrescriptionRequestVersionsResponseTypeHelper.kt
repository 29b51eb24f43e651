/*
 * Converts GetPrescriptionRequestVersionsResponseType to and from a JSON object through the
 * streaming JSONWriter and JSONReader. marshal writes PersonIdentifier first and adds
 * PrescriptionRequest only when the list is non-null. unmarshal takes keys in any order, skips
 * unknown keys, and accepts either an array or a single object for PrescriptionRequest.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

object GetPrescriptionRequestVersionsResponseTypeHelper {


  fun marshal(
    o: GetPrescriptionRequestVersionsResponseType,
    writer: JSONWriter
  ) {
    writer.startObject()
    writer.writeKey("PersonIdentifier")
    PersonIdentifierTypeHelper.marshal(o.personIdentifier, writer)
    if (o.prescriptionRequest != null) {
      // A separator is always needed here because PersonIdentifier has already been written.
      writer.cont()
      writer.writeKey("PrescriptionRequest")
      writer.startArray()
      val lenPrescriptionRequest = o.prescriptionRequest.size
      for (i in 0 until lenPrescriptionRequest) {
        // Separators go only between elements, so three requests produce two cont calls.
        if (i > 0) {
          writer.cont()
        }
        PrescriptionRequestTypeHelper.marshal(o.prescriptionRequest[i], writer)
        }
      writer.endArray()
    }
    writer.endObject()
  }

  fun unmarshal(reader: JSONReader): GetPrescriptionRequestVersionsResponseType {
    // The list starts empty, not null, so a decoded response always has a list even when the key
    // is absent.
    val prescriptionRequest: MutableList<PrescriptionRequestType> = mutableListOf()
    var personIdentifier: PersonIdentifierType? = null
    reader.startObject()
    while (!reader.isEndObject()) {
      when(reader.readKey()) {
        "PersonIdentifier" -> personIdentifier = PersonIdentifierTypeHelper.unmarshal(reader)
        "PrescriptionRequest" -> if (reader.isStartArray()) {
          reader.startArray()
          // This check keeps "[]" from decoding a phantom element.
          if (!reader.isEndArray()) {
            do {
              prescriptionRequest.add(PrescriptionRequestTypeHelper.unmarshal(reader))
            } while (reader.readCont())
          }
          reader.endArray()
        } else {
          prescriptionRequest.add(PrescriptionRequestTypeHelper.unmarshal(reader))
        }
        else -> skip(reader)
      }
      // Consumes the comma after each member, so the loop condition can test for the closing
      // brace.
      reader.readCont()
    }
    reader.endObject()
    if (personIdentifier == null) {
      throw IOException("bad json, missing personIdentifier")
    }
    return GetPrescriptionRequestVersionsResponseType(personIdentifier, prescriptionRequest)
  }
}
