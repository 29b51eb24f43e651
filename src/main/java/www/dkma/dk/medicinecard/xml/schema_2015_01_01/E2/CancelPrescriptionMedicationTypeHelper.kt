/*
 * Serialises CancelPrescriptionMedicationType to a JSON object and parses it back. Identifier is
 * mandatory and is always written first, which lets each later optional field put its own
 * separator in front of it. Parsing fails with IOException if Identifier never appears.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.LongHelper
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

object CancelPrescriptionMedicationTypeHelper {
  @Throws(IOException::class)
  fun marshal(o: CancelPrescriptionMedicationType, writer: JSONWriter) {
    writer.startObject()
    writer.writeKey("Identifier")
    LongHelper.marshal(o.identifier, writer)
    if (o.modifiedBy != null) {
      writer.cont()
      writer.writeKey("ModifiedBy")
      ModificatorTypeHelper.marshal(o.modifiedBy, writer)
    }
    if (o.modificationMetadata != null) {
      writer.cont()
      writer.writeKey("ModificationMetadata")
      writer.startArray()
      // Elements are separated by cont() only from the second one on, and an empty list still
      // writes an empty array.
      for (i in 0 until o.modificationMetadata.size) {
        if (i != 0)
          writer.cont()
        StringHelper.marshal(o.modificationMetadata[i], writer)
        }
      writer.endArray()
    }
    writer.endObject()
  }

  @Throws(IOException::class)
  fun  unmarshal ( reader: JSONReader) : CancelPrescriptionMedicationType {
    var o_identifier: Long?  = null
    var o_modifiedBy: ModificatorType?  = null
    // Starts as an empty list, not null, so a parsed object never has a null ModificationMetadata,
    // even when the key is absent.
    var o_modificationMetadata: MutableList<String> = mutableListOf<String>()
    reader.startObject()
    while (!reader.isEndObject()) {
      when (reader.readKey()) {
        "Identifier" -> {
          o_identifier = LongHelper.unmarshal(reader)
          }
        "ModifiedBy" -> {
          o_modifiedBy = ModificatorTypeHelper.unmarshal(reader)
          }
        "ModificationMetadata" -> {
          // Accepts either an array or a single bare string. Both forms append, so a repeated key
          // adds to the values read earlier.
          if (reader.isStartArray()) {
            reader.startArray()
            // The emptiness check keeps the do-while from reading an element out of []. The loop
            // repeats while readCont returns true.
            if (!reader.isEndArray()) {
              do {
                o_modificationMetadata.add(StringHelper.unmarshal(reader))
              } while (reader.readCont())
            }
            reader.endArray()
          }
          else {
            o_modificationMetadata.add(StringHelper.unmarshal(reader))
          }
          }
        else -> {
          skip(reader)
        }
      }
      reader.readCont()
    }
    reader.endObject()
    if (o_identifier == null)
      throw IOException("bad json, missing identifier")
    return CancelPrescriptionMedicationType(o_identifier, o_modifiedBy, o_modificationMetadata)

  }

}
