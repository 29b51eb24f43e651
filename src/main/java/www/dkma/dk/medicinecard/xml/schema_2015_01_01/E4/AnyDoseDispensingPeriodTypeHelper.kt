/*
 * Converts an AnyDoseDispensingPeriodType to and from JSON using the streaming JSONWriter and
 * JSONReader. marshal writes each of the two optional lists under its own key only when that list
 * is non-null, and hands every element to its element helper. unmarshal walks the object's keys,
 * collects elements into two lists and skips unknown keys. Both lists always come back non-null,
 * so a value with null lists that is marshalled and read back returns with empty lists.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.skip
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PrivateDoseDispensedMedicationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PrivateDoseDispensedMedicationTypeHelper

object AnyDoseDispensingPeriodTypeHelper {
  fun marshal(o: AnyDoseDispensingPeriodType, writer: JSONWriter) {
    writer.startObject()
    // Records whether a key has been written yet, so the second field gets a leading cont() only
    // when the first was emitted. For example, a null first list and two planned entries give
    // {"PlannedDispensing":[a,b]} with nothing before the key.
    var isFirstField: Boolean = true
    val privatePlannedDispensing: List<PrivateDoseDispensedMedicationType>? = 
      o.privatePlannedDispensing
    if (privatePlannedDispensing != null) {
      isFirstField = false
      writer.writeKey("PrivatePlannedDispensing")
      writer.startArray()
      val privatePlannedDispensing_size: Int = privatePlannedDispensing.size
      for (i0 in 0 until privatePlannedDispensing_size) {
        // cont() is called between elements only, never before the first one.
        if (i0 > 0) {
          writer.cont()
        }
        PrivateDoseDispensedMedicationTypeHelper.marshal(privatePlannedDispensing[i0], writer)
      }
      writer.endArray()
    }
    val plannedDispensing: List<ExplicitPlannedDispensingType>? = o.plannedDispensing
    if (plannedDispensing != null) {
      if (!isFirstField) {
        writer.cont()
      }
      writer.writeKey("PlannedDispensing")
      writer.startArray()
      val plannedDispensing_size: Int = plannedDispensing.size
      for (i0 in 0 until plannedDispensing_size) {
        if (i0 > 0) {
          writer.cont()
        }
        ExplicitPlannedDispensingTypeHelper.marshal(plannedDispensing[i0], writer)
      }
      writer.endArray()
    }
    writer.endObject()
  }
  fun unmarshal(reader: JSONReader): AnyDoseDispensingPeriodType {
    val privatePlannedDispensing: ArrayList<PrivateDoseDispensedMedicationType> = ArrayList<PrivateDoseDispensedMedicationType>()
    val plannedDispensing: ArrayList<ExplicitPlannedDispensingType> = ArrayList<ExplicitPlannedDispensingType>()
    reader.startObject()
    // Keys may arrive in any order. A key seen twice appends to the same list rather than
    // replacing it.
    while (!reader.isEndObject()) {
      val key: String = reader.readKey()
      if (key == "PrivatePlannedDispensing") {
        if (reader.isStartArray()) {
          reader.startArray()
          if (!reader.isEndArray()) {
            do {
              privatePlannedDispensing.add(PrivateDoseDispensedMedicationTypeHelper.unmarshal(reader))
            } while(reader.readCont())
          }
          reader.endArray()
        } else {
          // A single object in place of an array is accepted and stored as a one-element list.
          privatePlannedDispensing.add(PrivateDoseDispensedMedicationTypeHelper.unmarshal(reader))
        }
      } else if (key == "PlannedDispensing") {
        if (reader.isStartArray()) {
          reader.startArray()
          if (!reader.isEndArray()) {
            do {
              plannedDispensing.add(ExplicitPlannedDispensingTypeHelper.unmarshal(reader))
            } while(reader.readCont())
          }
          reader.endArray()
        } else {
          plannedDispensing.add(ExplicitPlannedDispensingTypeHelper.unmarshal(reader))
        }
      } else {
        reader.skip()
      }
      // Consumes whatever follows each entry. Its result is ignored because the loop condition
      // tests for the end of the object.
      reader.readCont()
    }
    reader.endObject()
    return AnyDoseDispensingPeriodType(privatePlannedDispensing   , plannedDispensing   )
  }
}
