/*
 * Reads and writes VersionMismatchWarningType as a JSON object that carries no data.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.skip

object VersionMismatchWarningTypeHelper {

  fun unmarshal(reader: JSONReader): VersionMismatchWarningType {
    reader.startObject();
    while (!reader.isEndObject()) {
      // Every key is skipped, so any object content is accepted and discarded.
      when(reader.readKey()) {
        else -> reader.skip()
      }
      reader.readCont()
    }
    reader.endObject()

    return VersionMismatchWarningType(
    )
  }

  fun marshal(@Suppress("UNUSED_PARAMETER") o: VersionMismatchWarningType, writer: JSONWriter) {
    // Writes an empty object, so reading it back yields a fresh instance.
    writer.startObject();
    
    writer.endObject();
  }
}
