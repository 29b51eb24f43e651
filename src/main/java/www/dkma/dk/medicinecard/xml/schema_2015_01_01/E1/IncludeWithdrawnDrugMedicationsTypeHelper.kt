/*
 * Serialises IncludeWithdrawnDrugMedicationsType as a JSON object with the single key
 * WithdrawnAfterDateTime, and DateHelper handles the date value. Unmarshal reads keys in any order
 * and skips unknown ones. It throws IOException if the date never appears, so any object it
 * returns has its required field set.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E1

import com.obnefen.schema2typescript.javart.DateHelper
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException
import java.util.Date

object IncludeWithdrawnDrugMedicationsTypeHelper {
  fun marshal(o: IncludeWithdrawnDrugMedicationsType, writer: JSONWriter) {
    writer.startObject()
    writer.writeKey("WithdrawnAfterDateTime")
    DateHelper.marshal(o.withdrawnAfterDateTime, writer)
    writer.endObject()
  }

  fun unmarshal(reader: JSONReader): IncludeWithdrawnDrugMedicationsType {
    reader.startObject()
    // This is nullable so that a missing key can be detected after the loop; if the key is
    // repeated, the last value wins.
    var withdrawnAfterDateTime: Date? = null
    while (!reader.isEndObject()) {
      val __name__ = reader.readKey()
      when (__name__) {
        "WithdrawnAfterDateTime" -> {
          withdrawnAfterDateTime = DateHelper.unmarshal(reader)
        }
        
        else -> { reader.skip() }
      }
      reader.readCont()
    }
    reader.endObject()

    if (withdrawnAfterDateTime == null) throw IOException("bad json, missing withdrawnAfterDateTime")

    return IncludeWithdrawnDrugMedicationsType(
      withdrawnAfterDateTime = withdrawnAfterDateTime
    )
  }
}
