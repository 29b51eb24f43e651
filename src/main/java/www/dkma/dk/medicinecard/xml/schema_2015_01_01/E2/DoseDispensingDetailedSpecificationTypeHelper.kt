/*
 * Converts a DoseDispensingDetailedSpecificationType to and from a JSON object whose only
 * recognised key, DispensableUnit, holds a list of units, and hands each element to
 * DoseDispensingDispensableUnitTypeHelper in both directions. marshal and unmarshal mirror each
 * other, except that a null list is written as an empty object and is read back as an empty list.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

object DoseDispensingDetailedSpecificationTypeHelper {
  @Throws(IOException::class)
  fun marshal(o: DoseDispensingDetailedSpecificationType, writer: JSONWriter) {
    writer.startObject()
    // A null list leaves out the key and gives {}, while an empty non-null list still writes the
    // key with an empty array.
    if (o.dispensableUnit != null) {
      writer.writeKey("DispensableUnit")
      writer.startArray()
      for (i in o.dispensableUnit.indices) {
        // cont() goes before every element except the first, so three units produce two
        // separators.
        if (i > 0) {
          writer.cont()
        }
        www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.DoseDispensingDispensableUnitTypeHelper.marshal(o.dispensableUnit[i], writer)
      }
      writer.endArray()
    }
    writer.endObject()
  }

  @Throws(IOException::class)
  fun unmarshal(reader: JSONReader): DoseDispensingDetailedSpecificationType {
    val tmp_dispensableUnit: MutableList<www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.DoseDispensingDispensableUnitType> = ArrayList<www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.DoseDispensingDispensableUnitType>()
    reader.startObject()
    while (!reader.isEndObject()) {
      val key = reader.readKey()
      when (key) {
        "DispensableUnit" -> {
          // Either an array or one bare unit object is accepted, and a repeated key appends to the
          // same list instead of replacing it.
          if (reader.isStartArray) {
            reader.startArray()
            if (!reader.isEndArray()) {
              do {
                tmp_dispensableUnit.add(www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.DoseDispensingDispensableUnitTypeHelper.unmarshal(reader))
              } while (reader.readCont())
            }
            reader.endArray()
          } else {
            tmp_dispensableUnit.add(www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.DoseDispensingDispensableUnitTypeHelper.unmarshal(reader))
          }
        }
        else -> skip(reader)
      }
      reader.readCont()
    }
    reader.endObject()
    return DoseDispensingDetailedSpecificationType(
      tmp_dispensableUnit
    )
  }
}
