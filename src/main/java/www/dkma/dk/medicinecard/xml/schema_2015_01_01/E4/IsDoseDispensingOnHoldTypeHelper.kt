/*
 * Handles IsDoseDispensingOnHoldType, a marker with no fields, as an empty JSON object. unmarshal
 * discards every member it finds, so extra keys are tolerated, and its loop relies on readCont to
 * step past the separators between members.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

internal object IsDoseDispensingOnHoldTypeHelper {

  @Throws(IOException::class)
  public fun marshal(o: IsDoseDispensingOnHoldType, writer: JSONWriter) {
    writer.startObject()
    writer.endObject()
  }

  @Throws(IOException::class)
  public fun unmarshal(reader: JSONReader): IsDoseDispensingOnHoldType {
    reader.startObject()
    while (!reader.isEndObject) {
      reader.readKey()
      skip(reader)
      reader.readCont()
    }
    reader.endObject()
    return IsDoseDispensingOnHoldType ()
  }

}
