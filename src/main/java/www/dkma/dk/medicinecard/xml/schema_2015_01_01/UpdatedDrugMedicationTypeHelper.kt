/*
 * Converts UpdatedDrugMedicationType to and from a JSON object with the capitalized keys
 * Identifier and Version; reading accepts the keys in any order, ignores unknown ones and rejects
 * an object lacking either.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.LongHelper
import com.obnefen.schema2typescript.javart.skip
import java.io.IOException

object UpdatedDrugMedicationTypeHelper {

  fun unmarshal(reader: JSONReader): UpdatedDrugMedicationType {
    var Identifier: Long? = null
    var Version: Long? = null

    reader.startObject();
    while (!reader.isEndObject()) {
      // If a key repeats, the later value overwrites the earlier one.
      when(reader.readKey()) {
        "Identifier" -> Identifier = LongHelper.unmarshal(reader)
        "Version" -> Version = LongHelper.unmarshal(reader)
        else -> reader.skip()
      }
      reader.readCont()
    }
    reader.endObject()

    // These checks run after the loop, so both fields are required; an empty object fails on
    // Identifier first.
    if (Identifier == null) throw IOException("bad json, missing identifier")
    if (Version == null) throw IOException("bad json, missing version")

    return UpdatedDrugMedicationType(
      identifier = Identifier,
      version = Version
    )
  }

  fun marshal(o: UpdatedDrugMedicationType, writer: JSONWriter) {
    writer.startObject();

    writer.writeKey("Identifier")
    LongHelper.marshal(o.identifier, writer)
    // cont is written only between the two pairs, never after the last.
    writer.cont()
    writer.writeKey("Version")
    LongHelper.marshal(o.version, writer)

    writer.endObject();
  }
}
