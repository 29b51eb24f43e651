/*
 * Converts WithdrawnDrugMedicationType to and from a JSON object keyed Identifier and Version;
 * keys may come in any order, unknown keys are skipped, and an object lacking either key is
 * rejected with an IOException.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.LongHelper
import com.obnefen.schema2typescript.javart.skip
import java.io.IOException

object WithdrawnDrugMedicationTypeHelper {

  fun unmarshal(reader: JSONReader): WithdrawnDrugMedicationType {
    var Identifier: Long? = null
    var Version: Long? = null

    reader.startObject();
    while (!reader.isEndObject()) {
      // A repeated key is not an error; the last value read wins.
      when(reader.readKey()) {
        "Identifier" -> Identifier = LongHelper.unmarshal(reader)
        "Version" -> Version = LongHelper.unmarshal(reader)
        else -> reader.skip()
      }
      reader.readCont()
    }
    reader.endObject()

    // Checked after the whole object is consumed; with both keys absent, only the identifier
    // message is raised.
    if (Identifier == null) throw IOException("bad json, missing identifier")
    if (Version == null) throw IOException("bad json, missing version")

    return WithdrawnDrugMedicationType(
      identifier = Identifier,
      version = Version
    )
  }

  fun marshal(o: WithdrawnDrugMedicationType, writer: JSONWriter) {
    writer.startObject();

    writer.writeKey("Identifier")
    LongHelper.marshal(o.identifier, writer)
    // cont goes between the pairs only; none follows Version.
    writer.cont()
    writer.writeKey("Version")
    LongHelper.marshal(o.version, writer)

    writer.endObject();
  }
}
