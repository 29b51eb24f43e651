/*
 * Reads and writes IsDoseDispensedType, which holds no data, as a JSON object. marshal always
 * emits an empty object. unmarshal accepts any object, reading each key and skipping its value,
 * then returns a new instance.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

internal object IsDoseDispensedTypeHelper {

  @Throws(IOException::class)
  public fun marshal(o: IsDoseDispensedType, writer: JSONWriter) {
    writer.startObject()
    writer.endObject()
  }

  @Throws(IOException::class)
  public fun unmarshal(reader: JSONReader): IsDoseDispensedType {
    reader.startObject()
    while (!reader.isEndObject) {
      reader.readKey()
      skip(reader)
      reader.readCont()
    }
    reader.endObject()
    return IsDoseDispensedType ()
  }

}
