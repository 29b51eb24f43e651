/*
 * Serializes AdjustDosageChangeResponseType as a JSON object with the single key DosageStructures
 * and parses it back. The nested value is handled by DosageStructuresForResponseTypeHelper.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.DosageStructuresForResponseType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.DosageStructuresForResponseTypeHelper

object AdjustDosageChangeResponseTypeHelper {
  /**
   * There is only one key, so no cont() separator is written.
   */
  fun marshal(o: AdjustDosageChangeResponseType, writer: JSONWriter) {
    // begin class
    writer.startObject()

    // begin field
    writer.writeKey("DosageStructures")
    DosageStructuresForResponseTypeHelper.marshal(o.dosageStructures, writer)
    // end field

    // end class
    writer.endObject()
  }

  /**
   * Ignores unknown keys through skip and keeps the last DosageStructures if the key repeats.
   * Throws IOException only after the whole object is read and the key was never seen.
   */
  fun unmarshal(reader: JSONReader): AdjustDosageChangeResponseType {
    // begin class
    reader.startObject()

    var dosageStructuresTmp: DosageStructuresForResponseType? = null

    while (!reader.isEndObject()) {
      val key = reader.readKey()
      when (key) {
        "DosageStructures" -> {
          // begin field

          dosageStructuresTmp = DosageStructuresForResponseTypeHelper.unmarshal(reader)
          // end field
        }
        else -> skip(reader)
      }
      // Called after every entry, skipped or not, before checking for the end of the object.
      reader.readCont()
    }
    reader.endObject()
    if (dosageStructuresTmp === null) {
      throw IOException("bad json, missing dosageStructures")
    }
    // end class

    // assembly
    return AdjustDosageChangeResponseType(dosageStructuresTmp)
  }
}
