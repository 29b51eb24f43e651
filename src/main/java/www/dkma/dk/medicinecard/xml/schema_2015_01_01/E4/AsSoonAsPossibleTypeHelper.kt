/*
 * Writes an AsSoonAsPossibleType as an empty JSON object. Reading it back consumes and skips every
 * key and value inside the object, so any members in the input are ignored and a new instance is
 * returned.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.skip

object AsSoonAsPossibleTypeHelper {
  fun marshal(o: AsSoonAsPossibleType, writer: JSONWriter) {
    writer.startObject()
    writer.endObject()
  }
  fun unmarshal(reader: JSONReader): AsSoonAsPossibleType {
    reader.startObject()
    while (!reader.isEndObject()) {
      reader.readKey()
      reader.skip()
      reader.readCont()
    }
    reader.endObject()
    return AsSoonAsPossibleType()
  }
}
