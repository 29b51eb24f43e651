/*
 * Converts a GetProcurationsResponse to and from a JSON object under the key "Procuration",
 * passing each element to ProcurationTypeHelper; reading accepts either an array or one bare
 * object.
 */
package ixdevo.eventbox.xml_schema_2019_03_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.skip

object GetProcurationsResponseHelper {
  fun marshal(o: GetProcurationsResponse, writer: JSONWriter) {
    writer.startObject()

    // A null list writes no key at all, while an empty list writes an empty array.
    if (o.procuration != null) {
      writer.writeKey("Procuration")
      writer.startArray()
      val size = o.procuration.size
      for ((i) in (0 until size).withIndex()) {
        // With three elements, cont() is called before the second and third only.
        if (i > 0) writer.cont()
        ProcurationTypeHelper.marshal(o.procuration[i], writer)
      }
      writer.endArray()
    }

    writer.endObject()
  }

  fun unmarshal(reader: JSONReader): GetProcurationsResponse {
    // Starts empty, so input without a "Procuration" key yields an empty list rather than null.
    val procuration = mutableListOf<ProcurationType>()
    reader.startObject()
    while (!reader.isEndObject) {
      val key = reader.readKey()
      when (key) {
        "Procuration" -> {
          // Accept either an array of procurations or a single object
          if (reader.isStartArray) {
            reader.startArray()
            // An empty array adds nothing, and a repeated "Procuration" key appends to the same
            // list.
            if (!reader.isEndArray) {
              do {
                procuration.add(ProcurationTypeHelper.unmarshal(reader))

              } while (reader.readCont())
            }
            reader.endArray()
          } else {
            procuration.add(ProcurationTypeHelper.unmarshal(reader))
          }
        }
        else -> reader.skip()
      }

      reader.readCont()
    }
    reader.endObject()

    return GetProcurationsResponse(
      procuration = procuration,
    )
  }
}
