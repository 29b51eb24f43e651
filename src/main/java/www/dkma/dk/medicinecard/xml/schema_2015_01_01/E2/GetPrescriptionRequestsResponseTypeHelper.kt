/*
 * Converts GetPrescriptionRequestsResponseType to and from a JSON object through the streaming
 * JSONWriter and JSONReader. marshal always writes PersonIdentifier and PageNumber and writes
 * PrescriptionRequest and MoreAvailable only when they are non-null. unmarshal takes keys in any
 * order, skips unknown ones, and throws IOException when either required field is missing.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.IntHelper
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.MoreAvailableType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.MoreAvailableTypeHelper

object GetPrescriptionRequestsResponseTypeHelper {


  fun marshal(
    o: GetPrescriptionRequestsResponseType,
    writer: JSONWriter
  ) {
    writer.startObject()
    writer.writeKey("PersonIdentifier")
    PersonIdentifierTypeHelper.marshal(o.personIdentifier, writer)
    if (o.prescriptionRequest != null) {
      writer.cont()
      writer.writeKey("PrescriptionRequest")
      writer.startArray()
      val lenPrescriptionRequest = o.prescriptionRequest.size
      for (i in 0 until lenPrescriptionRequest) {
        if (i > 0) {
          writer.cont()
        }
        PrescriptionRequestTypeHelper.marshal(o.prescriptionRequest[i], writer)
        }
      writer.endArray()
    }
    // The separator is unconditional because PersonIdentifier always comes before PageNumber,
    // whether or not the list was written.
    writer.cont()
    writer.writeKey("PageNumber")
    IntHelper.marshal(o.pageNumber, writer)
    if (o.moreAvailable != null) {
      writer.cont()
      writer.writeKey("MoreAvailable")
      MoreAvailableTypeHelper.marshal(o.moreAvailable, writer)
    }
    writer.endObject()
  }

  fun unmarshal(reader: JSONReader): GetPrescriptionRequestsResponseType {
    // The list starts empty, so after decoding it is never null, even when the input has no
    // PrescriptionRequest key.
    val prescriptionRequest: MutableList<PrescriptionRequestType> = mutableListOf()
    var personIdentifier: PersonIdentifierType? = null
    // The value is nullable only so that an absent PageNumber can be told apart from a real 0
    // after the loop.
    var pageNumber: Int? = null
    var moreAvailable: MoreAvailableType? = null
    reader.startObject()
    while (!reader.isEndObject()) {
      when(reader.readKey()) {
        "PrescriptionRequest" -> if (reader.isStartArray()) {
          reader.startArray()
          if (!reader.isEndArray()) {
            do {
              prescriptionRequest.add(PrescriptionRequestTypeHelper.unmarshal(reader))
            } while (reader.readCont())
          }
          reader.endArray()
        } else {
          prescriptionRequest.add(PrescriptionRequestTypeHelper.unmarshal(reader))
        }
        "PageNumber" -> pageNumber = IntHelper.unmarshal(reader)
        "MoreAvailable" -> moreAvailable = MoreAvailableTypeHelper.unmarshal(reader)
        "PersonIdentifier" -> personIdentifier = PersonIdentifierTypeHelper.unmarshal(reader)
        else -> skip(reader)
      }
      reader.readCont()
    }
    reader.endObject()
    if (personIdentifier == null) {
      throw IOException("bad json, missing personIdentifier")
    }
    // Missing PageNumber is an error, while missing MoreAvailable simply stays null.
    if (pageNumber == null) {
      throw IOException("bad json, missing pageNumber")
    }
    return GetPrescriptionRequestsResponseType(personIdentifier, prescriptionRequest, pageNumber, moreAvailable)
  }
}
