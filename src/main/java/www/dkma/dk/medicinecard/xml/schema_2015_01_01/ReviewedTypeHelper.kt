package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.DateHelper
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException
import java.util.Date

/**
 * Code generated. Do not edit!
 */
object ReviewedTypeHelper {
  @Throws(IOException::class)
  fun marshal(o: ReviewedType, writer: JSONWriter) {
    writer.startObject()
    writer.writeKey("By")
    ModificatorTypeHelper.marshal(o.by, writer)
    writer.cont()
    writer.writeKey("DateTime")
    DateHelper.marshal(o.dateTime, writer)
    writer.endObject()
  }

  @Throws(IOException::class)
  fun unmarshal(reader: JSONReader): ReviewedType {
    reader.startObject()
    var REVBY: ModificatorType? = null
    var REVDT: Date? = null

    while (!reader.isEndObject) {
      when (reader.readKey()) {
        "By" -> {
          REVBY = ModificatorTypeHelper.unmarshal(reader)
        }
        "DateTime" -> {
          REVDT = DateHelper.unmarshal(reader)
        }
        else -> {
          // Unkown property. Skip over it for forwards compatibility.
          skip(reader)
        }
      }
      reader.readCont()
    }
    reader.endObject()
    return ReviewedType(
      by = REVBY ?: throw IOException("bad json, missing by"),
      dateTime = REVDT ?: throw IOException("bad json, missing dateTime")
    )
  }
}
