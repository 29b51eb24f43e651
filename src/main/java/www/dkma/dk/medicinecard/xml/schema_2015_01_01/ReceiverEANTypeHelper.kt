package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

/**
 * Code generated. Do not edit!
 */
object ReceiverEANTypeHelper {
  @Throws(IOException::class)
  fun marshal(o: ReceiverEANType, writer: JSONWriter) {
    writer.startObject()
    writer.writeKey("ReceiverEAN")
    StringHelper.marshal(o.receiverEAN, writer)
    writer.endObject()
  }

  @Throws(IOException::class)
  fun unmarshal(reader: JSONReader): ReceiverEANType {
    reader.startObject()
    var TREC: String? = null

    while (!reader.isEndObject) {
      when (reader.readKey()) {
        "ReceiverEAN" -> {
          TREC = StringHelper.unmarshal(reader)
        }
        else -> {
          // Unkown property. Skip over it for forwards compatibility.
          skip(reader)
        }
      }
      reader.readCont()
    }
    reader.endObject()
    return ReceiverEANType(receiverEAN = TREC ?: throw IOException("bad json, missing receiverEAN"))
  }
}
