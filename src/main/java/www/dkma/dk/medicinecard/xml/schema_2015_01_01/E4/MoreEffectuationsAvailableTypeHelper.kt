/*
 * Converts MoreEffectuationsAvailableType to and from a JSON object with the keys LastReceived and
 * TotalNumber. marshal always writes both keys in that order. unmarshal accepts the keys in either
 * order, skips unknown ones, and throws IOException if either key is missing.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4

import com.obnefen.schema2typescript.javart.IntHelper
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.LongHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

public object MoreEffectuationsAvailableTypeHelper {

  public fun marshal(o: MoreEffectuationsAvailableType, writer: JSONWriter) {
    writer.startObject()
    writer.writeKey("LastReceived")
    LongHelper.marshal((o.lastReceived as Long), writer)
    writer.cont()
    writer.writeKey("TotalNumber")
    IntHelper.marshal((o.totalNumber as Int), writer)
    writer.endObject()
  }

  public fun unmarshal(reader: JSONReader) : MoreEffectuationsAvailableType {
    var lastReceived: Long? = null
    var totalNumber: Int? = null
    reader.startObject()
    while (!reader.isEndObject()) {
      val key = reader.readKey()
      when (key) {
        "LastReceived" -> {
          lastReceived = LongHelper.unmarshal(reader)
        }
        "TotalNumber" -> {
          totalNumber = IntHelper.unmarshal(reader)
        }
        else -> skip(reader)
      }
      // This consumes the separator after each value. The loop itself ends on isEndObject.
      reader.readCont()
    }
    reader.endObject()
    // Missing keys are detected only after the whole object has been read. If a key repeats, the
    // last value read is kept.
    if (lastReceived === null) {throw IOException("""bad json, missing lastReceived""")}
    if (totalNumber === null) {throw IOException("""bad json, missing totalNumber""")}
    return MoreEffectuationsAvailableType(lastReceived as Long, totalNumber as Int)
  }
}
