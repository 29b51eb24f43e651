/*
 * Converts CreatedDrugMedicationType to and from JSON through the streaming JSONWriter and
 * JSONReader. marshal always writes Identifier and Version, then writes each list as an array only
 * when it is non-null. unmarshal accepts keys in any order and fills two lists as it goes. It then
 * rejects input lacking Identifier or Version after the whole object has been read.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.skip
import java.io.IOException

object CreatedDrugMedicationTypeHelper {
  @Throws(IOException::class)
  fun marshal(`o`: CreatedDrugMedicationType, writer: com.obnefen.schema2typescript.javart.JSONWriter): Unit {
    var comma: Boolean = false
    writer.startObject()
    comma = true
    // comma was just set to true, so this test always clears it, and Identifier is never preceded
    // by a separator.
    if (comma) {
      comma = false
    } else {
      writer.cont()
    }
    writer.writeKey("Identifier")
    com.obnefen.schema2typescript.javart.LongHelper.marshal(`o`.identifier, writer)
    if (comma) {
      comma = false
    } else {
      writer.cont()
    }
    writer.writeKey("Version")
    com.obnefen.schema2typescript.javart.LongHelper.marshal(`o`.version, writer)
    // A null list is left out entirely, while an empty list is written as an empty array, so null
    // and empty stay different on output.
    if (`o`.effectuationIdentifier != null) {
      if (comma) {
        comma = false
      } else {
        writer.cont()
      }
      writer.writeKey("EffectuationIdentifier")
      writer.startArray()
      run {
        var i: Int = 0
        val end = `o`.effectuationIdentifier.size
        while (i < end) {
          // Separators go only between elements, so [1, 2, 3] gets two cont() calls, placed before
          // the second and third element.
          if (i > 0) {
            writer.cont()
          }
          com.obnefen.schema2typescript.javart.LongHelper.marshal(`o`.effectuationIdentifier[i],
              writer)
          i++
        }
      }
      writer.endArray()
    }
    if (`o`.prescriptionMedicationIdentifier != null) {
      if (comma) {
        comma = false
      } else {
        writer.cont()
      }
      writer.writeKey("PrescriptionMedicationIdentifier")
      writer.startArray()
      run {
        var i: Int = 0
        val end = `o`.prescriptionMedicationIdentifier.size
        while (i < end) {
          if (i > 0) {
            writer.cont()
          }
          com.obnefen.schema2typescript.javart.LongHelper.marshal(`o`.prescriptionMedicationIdentifier[i],
              writer)
          i++
        }
      }
      writer.endArray()
    }
    writer.endObject()
  }

  @Throws(IOException::class)
  fun unmarshal(reader: com.obnefen.schema2typescript.javart.JSONReader): CreatedDrugMedicationType {
    var identifier: Long? = null
    var version: Long? = null
    // Both lists start empty rather than null, so a decoded instance never has null lists; a
    // missing key gives an empty list.
    var effectuationIdentifier: MutableList<Long> = mutableListOf<Long>()
    var prescriptionMedicationIdentifier: MutableList<Long> = mutableListOf<Long>()
    reader.startObject()
    while (!reader.isEndObject()) {
      val name: String = reader.readKey()
      when (name) {
        "Identifier" -> {
          identifier = com.obnefen.schema2typescript.javart.LongHelper.unmarshal(reader)
        }
        "Version" -> {
          version = com.obnefen.schema2typescript.javart.LongHelper.unmarshal(reader)
        }
        "EffectuationIdentifier" -> {
          // Either an array or a single bare number is accepted. For example,
          // "EffectuationIdentifier": 7 and "EffectuationIdentifier": [7] both yield [7].
          if (reader.isStartArray()) {
            var arr: Long
            reader.startArray()
            // Checking isEndArray first lets an empty array [] add nothing; otherwise the loop
            // reads one element per pass while readCont() reports another.
            if (!reader.isEndArray()) {
              do {
                arr = com.obnefen.schema2typescript.javart.LongHelper.unmarshal(reader)
                // Elements are appended, so a key that appears twice adds both sets of values to
                // the same list instead of replacing them.
                effectuationIdentifier.add(arr)
              } while (reader.readCont())
            }
            reader.endArray()
          } else {
            var arr: Long
            arr = com.obnefen.schema2typescript.javart.LongHelper.unmarshal(reader)
            effectuationIdentifier.add(arr)
          }
        }
        "PrescriptionMedicationIdentifier" -> {
          if (reader.isStartArray()) {
            var arr: Long
            reader.startArray()
            if (!reader.isEndArray()) {
              do {
                arr = com.obnefen.schema2typescript.javart.LongHelper.unmarshal(reader)
                prescriptionMedicationIdentifier.add(arr)
              } while (reader.readCont())
            }
            reader.endArray()
          } else {
            var arr: Long
            arr = com.obnefen.schema2typescript.javart.LongHelper.unmarshal(reader)
            prescriptionMedicationIdentifier.add(arr)
          }
        }
        else -> reader.skip()
      }
      reader.readCont()
    }
    reader.endObject()
    // Both required fields are checked only after endObject. For example, {"Identifier": 5} throws
    // "bad json, missing version", while unknown keys alone do not cause an error.
    if (identifier != null) {
    } else {
      throw IOException("bad json, missing identifier")
    }
    if (version != null) {
    } else {
      throw IOException("bad json, missing version")
    }
    // The smart casts from the checks above let the nullable locals pass as non-null Long values.
    return CreatedDrugMedicationType(identifier, version, effectuationIdentifier,
        prescriptionMedicationIdentifier)
  }
}
