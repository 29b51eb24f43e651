/*
 * marshal always writes an empty JSON object. unmarshal requires an object and skips the value of
 * every key it finds. It then returns a new, memberless CreateNewDrugMedicationType, so any
 * content in the input is discarded.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

object CreateNewDrugMedicationTypeHelper {
  @Throws(IOException::class)
  fun marshal(o: CreateNewDrugMedicationType, writer: JSONWriter) {
    writer.startObject()
    writer.endObject()
  }

  @Throws(IOException::class)
  fun unmarshal(reader: JSONReader): CreateNewDrugMedicationType {
    val tmpO = CreateNewDrugMedicationType()
    reader.startObject()
    while (!reader.isEndObject()) {
      val key = reader.readKey();
      when (key) {
        else -> {
          skip(reader)
        }
      }
      // Consumes the separator after each skipped value; isEndObject ends the loop.
      reader.readCont()
    }
    reader.endObject()
    return tmpO
  }
}
