/*
 * Writes and reads AttachPrescriptionMedicationType as a JSON object. DrugMedicationIdentifier and
 * Identifier are always written; ModifiedBy and ModificationMetadata are written only when they
 * are non-null. Unmarshal gathers keys in any order into local variables, delegates nested values
 * to LongHelper, StringHelper and ModificatorTypeHelper, and checks only the required Long before
 * building the record.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.LongHelper
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

object AttachPrescriptionMedicationTypeHelper {
  fun marshal(o: AttachPrescriptionMedicationType, writer: JSONWriter) {
    writer.startObject()
    writer.writeKey("DrugMedicationIdentifier")
    LongHelper.marshal(o.drugMedicationIdentifier, writer)
    // A separator is needed here because DrugMedicationIdentifier is always written first, so
    // another key follows it.
    writer.cont()
    writer.writeKey("Identifier")
    writer.startArray()
    run {
      val len = o.identifier.size
      var i = 0
      while (i < len) {
        // A separator goes only between elements: for three identifiers, cont is called twice,
        // before the second and before the third.
        if (i > 0) writer.cont()
        LongHelper.marshal(o.identifier[i], writer)
        i += 1
      }
    }
    writer.endArray()
    // A null optional field is left out entirely rather than written as null; when present, it is
    // preceded by cont because an earlier key always exists.
    if (o.modifiedBy != null) {
      writer.cont()
      writer.writeKey("ModifiedBy")
      ModificatorTypeHelper.marshal(o.modifiedBy, writer)
    }
    if (o.modificationMetadata != null) {
      writer.cont()
      writer.writeKey("ModificationMetadata")
      writer.startArray()
      run {
        val len = o.modificationMetadata.size
        var i = 0
        while (i < len) {
          if (i > 0) writer.cont()
          StringHelper.marshal(o.modificationMetadata[i], writer)
          i += 1
        }
      }
      writer.endArray()
    }
    writer.endObject()
  }

  fun unmarshal(reader: JSONReader): AttachPrescriptionMedicationType {
    var drugMedicationIdentifier: Long? = null
    // The lists start empty, so an absent key yields an empty list; unmarshal therefore never
    // returns null for modificationMetadata, even though marshal omits a null one.
    val identifier: MutableList<Long> = mutableListOf<Long>()
    var modifiedBy: ModificatorType? = null
    val modificationMetadata: MutableList<String> = mutableListOf<String>()
    reader.startObject()
    while (!reader.isEndObject()) {
      val __name__ = reader.readKey()
      when (__name__) {
        "DrugMedicationIdentifier" -> {
          drugMedicationIdentifier = LongHelper.unmarshal(reader)
        }
        "Identifier" -> {
          // Both an array and a bare value are accepted: "Identifier": 5 and "Identifier": [5]
          // each give the list [5].
          if (reader.isStartArray()) {
            reader.startArray()
            // An empty array skips the loop; otherwise readCont returns false after the last
            // element, which ends the loop before endArray.
            if (!reader.isEndArray()) {
              while (true) {
                val __value__ = LongHelper.unmarshal(reader)
                identifier.add(__value__)
                if (!reader.readCont()) break
              }
            }
            reader.endArray()
          } else {
            val __value__ = LongHelper.unmarshal(reader)
            identifier.add(__value__)
          }
        }
        "ModifiedBy" -> {
          modifiedBy = ModificatorTypeHelper.unmarshal(reader)
        }
        "ModificationMetadata" -> {
          if (reader.isStartArray()) {
            reader.startArray()
            if (!reader.isEndArray()) {
              while (true) {
                val __value__ = StringHelper.unmarshal(reader)
                modificationMetadata.add(__value__)
                if (!reader.readCont()) break
              }
            }
            reader.endArray()
          } else {
            val __value__ = StringHelper.unmarshal(reader)
            modificationMetadata.add(__value__)
          }
        }
        
        else -> { reader.skip() }
      }
      reader.readCont()
    }
    reader.endObject()

    // Only this field is enforced; a missing Identifier just leaves the list empty.
    if (drugMedicationIdentifier == null) throw IOException("bad json, missing drugMedicationIdentifier")

    return AttachPrescriptionMedicationType(
      drugMedicationIdentifier = drugMedicationIdentifier,
      identifier = identifier,
      modifiedBy = modifiedBy,
      modificationMetadata = modificationMetadata
    )
  }
}
