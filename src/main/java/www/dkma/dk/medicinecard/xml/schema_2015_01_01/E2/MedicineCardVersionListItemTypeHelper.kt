/*
 * Reads and writes a MedicineCardVersionListItemType as a JSON object, following the same pattern
 * as the card helper: keys in any order, unknown keys skipped, nested values passed to other
 * helpers. PersonIdentifier and MedicineCardVersion are required, and their absence raises
 * IOException after the object is read. MedicineCardInformationChange accepts an array or a single
 * value and is always written as an array.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.LongHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.MedicineCardInformationChangeType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.MedicineCardInformationChangeTypeHelper

object MedicineCardVersionListItemTypeHelper {
  @Throws(IOException::class)
  fun unmarshal(i: JSONReader): MedicineCardVersionListItemType {
    // The change list is never null after reading, so a missing key gives an empty list, which
    // marshal writes as [].
    val tmp_medicineCardInformationChange = mutableListOf<MedicineCardInformationChangeType>()
    i.startObject()
    var tmp_personIdentifier: PersonIdentifierType? = null
    var tmp_medicineCardVersion: Long? = null
    while(!i.isEndObject()) {
      when(i.readKey()) {
        "PersonIdentifier" -> tmp_personIdentifier = PersonIdentifierTypeHelper.unmarshal(i)
        "MedicineCardVersion" -> tmp_medicineCardVersion = LongHelper.unmarshal(i)
        "MedicineCardInformationChange" -> {
          // A bare object is stored as a one-element list, and repeated keys append, so two single
          // entries give a list of two.
          if(i.isStartArray()) {
            i.startArray()
            if(!i.isEndArray()) {
              do {
                val tmp_medicineCardInformationChange_item: MedicineCardInformationChangeType = MedicineCardInformationChangeTypeHelper.unmarshal(i)
                tmp_medicineCardInformationChange.add(tmp_medicineCardInformationChange_item)
              } while(i.readCont())
            }
            i.endArray()
          }
          else {
            val tmp_medicineCardInformationChange_item: MedicineCardInformationChangeType = MedicineCardInformationChangeTypeHelper.unmarshal(i)
            tmp_medicineCardInformationChange.add(tmp_medicineCardInformationChange_item)
          }
        }
        else -> skip(i)
      }
      i.readCont()
    }
    i.endObject()
    tmp_personIdentifier ?: throw IOException("bad json, missing personIdentifier")
    // A version of 0 passes this check; only a missing key fails it.
    tmp_medicineCardVersion ?: throw IOException("bad json, missing medicineCardVersion")
    return MedicineCardVersionListItemType(
        tmp_personIdentifier!!,
        tmp_medicineCardVersion!!,
        tmp_medicineCardInformationChange
    )
  }
  @Throws(IOException::class)
  fun marshal(o: MedicineCardVersionListItemType, w: JSONWriter) {
    w.startObject()
    w.writeKey("PersonIdentifier")
    PersonIdentifierTypeHelper.marshal(o.personIdentifier, w)
    w.cont()
    w.writeKey("MedicineCardVersion")
    LongHelper.marshal(o.medicineCardVersion, w)
    // Only null omits the key. PersonIdentifier is always written first, so the cont separator
    // before this key is always needed.
    if(o.medicineCardInformationChange != null) {
      w.cont()
      w.writeKey("MedicineCardInformationChange")
      w.startArray()
      for(sv1 in o.medicineCardInformationChange.indices) {
        if(sv1 > 0) {
          w.cont()
        }
        MedicineCardInformationChangeTypeHelper.marshal(o.medicineCardInformationChange[sv1], w)
      }
      w.endArray()
    }
    w.endObject()
  }
}
