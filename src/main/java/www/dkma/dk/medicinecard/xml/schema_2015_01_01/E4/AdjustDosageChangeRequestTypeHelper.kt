/*
 * Converts AdjustDosageChangeRequestType to and from JSON by streaming through JSONWriter and
 * JSONReader, handing each nested field to its own helper. marshal writes keys in a fixed order
 * and leaves out null optional fields. unmarshal accepts keys in any order and skips unknown ones.
 * It throws IOException when PersonIdentifier or DosageStructures is missing.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.LongHelper
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PersonIdentifierType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PersonIdentifierTypeHelper

object AdjustDosageChangeRequestTypeHelper {
  /**
   * PersonIdentifier is always written first, so only the keys after it need a preceding
   * writer.cont(). DosageStructures is always written last.
   */
  fun marshal(o: AdjustDosageChangeRequestType, writer: JSONWriter) {
    // begin class
    writer.startObject()

    // begin field
    writer.writeKey("PersonIdentifier")
    PersonIdentifierTypeHelper.marshal(o.personIdentifier, writer)
    // end field

    // begin optional field
    if (o.drugMedicationIdentifier !== null) {
      // cont() comes before every key after PersonIdentifier, whichever optional fields are
      // present.
      writer.cont()

      writer.writeKey("DrugMedicationIdentifier")
      LongHelper.marshal(o.drugMedicationIdentifier, writer)
    }
    // end optional field

    // begin optional field
    if (o.createNewDrugMedication !== null) {
      writer.cont()

      writer.writeKey("CreateNewDrugMedication")
      CreateNewDrugMedicationTypeHelper.marshal(o.createNewDrugMedication, writer)
    }
    // end optional field

    // begin optional field
    if (o.modificationMetadata !== null) {
      writer.cont()
      // begin array

      writer.writeKey("ModificationMetadata")
      writer.startArray()
      val size0 = o.modificationMetadata.size
      run {
        // For an empty list lim0 is -1, so the loop never runs and an empty array is written. For
        // three items, cont() is written before indexes 1 and 2 only.
        val lim0 = size0 - 1
        var i0 = 0
        while (i0 <= lim0) {
          if (i0 > 0) {
            writer.cont()
          }
          run {
            StringHelper.marshal(o.modificationMetadata[i0], writer)
          }
          i0 += 1
        }
      }
      writer.endArray()
      // end array
    }
    // end optional field

    // begin field
    writer.cont()
    writer.writeKey("DosageStructures")
    DosageStructuresForRequestTypeHelper.marshal(o.dosageStructures, writer)
    // end field

    // end class
    writer.endObject()
  }

  /**
   * Reads object entries until the end of the object. When a key repeats, the last value wins,
   * except for ModificationMetadata, whose values accumulate.
   */
  fun unmarshal(reader: JSONReader): AdjustDosageChangeRequestType {
    // temporaries
    val modificationMetadataTmpArr = ArrayList<String>()

    // begin class
    reader.startObject()

    var personIdentifierTmp: PersonIdentifierType? = null
    var drugMedicationIdentifierTmp: Long? = null
    var createNewDrugMedicationTmp: CreateNewDrugMedicationType? = null
    var dosageStructuresTmp: DosageStructuresForRequestType? = null

    while (!reader.isEndObject()) {
      val key = reader.readKey()
      when (key) {
        "PersonIdentifier" -> {
          // begin field

          personIdentifierTmp = PersonIdentifierTypeHelper.unmarshal(reader)
          // end field
        }
        "DrugMedicationIdentifier" -> {
          // begin field

          drugMedicationIdentifierTmp = LongHelper.unmarshal(reader)
          // end field
        }
        "CreateNewDrugMedication" -> {
          // begin field

          createNewDrugMedicationTmp = CreateNewDrugMedicationTypeHelper.unmarshal(reader)
          // end field
        }
        "ModificationMetadata" -> {
          // Accepts either an array or a single bare string and appends both to the same list, so
          // repeated ModificationMetadata keys concatenate.
          if (reader.isStartArray()) {
            reader.startArray()

            // An empty array has no first element, so the do-while, which always reads once, must
            // be skipped.
            if (!reader.isEndArray()) {
              do {
                modificationMetadataTmpArr.add(StringHelper.unmarshal(reader))
              } while (reader.readCont())
            }

            reader.endArray()
          } else {
            modificationMetadataTmpArr.add(StringHelper.unmarshal(reader))
          }
        }
        "DosageStructures" -> {
          // begin field

          dosageStructuresTmp = DosageStructuresForRequestTypeHelper.unmarshal(reader)
          // end field
        }
        else -> skip(reader)
      }
      // Called after every entry, including skipped ones, before the next isEndObject check.
      reader.readCont()
    }
    reader.endObject()
    if (personIdentifierTmp === null) {
      throw IOException("bad json, missing personIdentifier")
    }
    // After these checks, the result always gets a non-null metadata list: an absent
    // ModificationMetadata key yields an empty list, not null.
    if (dosageStructuresTmp === null) {
      throw IOException("bad json, missing dosageStructures")
    }
    // end class

    // assembly
    return AdjustDosageChangeRequestType(
      personIdentifierTmp,
      drugMedicationIdentifierTmp,
      createNewDrugMedicationTmp,
      modificationMetadataTmpArr,
      dosageStructuresTmp
    )
  }
}
