/*
 * Writes a DoseDispensingDispensableUnitType as a JSON object and parses one back, passing dates,
 * strings, integers, IsAccordingToNeedType values and medication references to their own helpers.
 * Date and Time are always written first, so each later member can be preceded by cont() without
 * tracking whether a separator is needed. Parsing collects values into temporaries until
 * endObject. It then rejects the object with an IOException if Date or Time never appeared.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.DateOnly
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.IsAccordingToNeedType

object DoseDispensingDispensableUnitTypeHelper {
  @Throws(IOException::class)
  fun marshal(o: DoseDispensingDispensableUnitType, writer: JSONWriter) {
    writer.startObject()
    writer.writeKey("Date")
    com.obnefen.schema2typescript.javart.DateOnlyHelper.marshal(o.date, writer)
    writer.cont()
    writer.writeKey("Time")
    com.obnefen.schema2typescript.javart.StringHelper.marshal(o.time, writer)
    // Optional fields that are null are left out entirely instead of being written as JSON null.
    if (o.sequenceNumber != null) {
      writer.cont()
      writer.writeKey("SequenceNumber")
      com.obnefen.schema2typescript.javart.IntHelper.marshal(o.sequenceNumber, writer)
    }
    if (o.administrationInstruction != null) {
      writer.cont()
      writer.writeKey("AdministrationInstruction")
      writer.startArray()
      for (i in o.administrationInstruction.indices) {
        if (i > 0) {
          writer.cont()
        }
        com.obnefen.schema2typescript.javart.StringHelper.marshal(o.administrationInstruction[i], writer)
      }
      writer.endArray()
    }
    if (o.isAccordingToNeed != null) {
      writer.cont()
      writer.writeKey("IsAccordingToNeed")
      www.dkma.dk.medicinecard.xml.schema_2015_01_01.IsAccordingToNeedTypeHelper.marshal(o.isAccordingToNeed, writer)
    }
    // MedicationRef is always written, even as an empty array, because its list type is non-null.
    writer.cont()
    writer.writeKey("MedicationRef")
    writer.startArray()
    for (i in o.medicationRef.indices) {
      if (i > 0) {
        writer.cont()
      }
      www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.DoseDispensedMedicationRefTypeHelper.marshal(o.medicationRef[i], writer)
    }
    writer.endArray()
    writer.endObject()
  }

  @Throws(IOException::class)
  fun unmarshal(reader: JSONReader): DoseDispensingDispensableUnitType {
    // Both list temporaries start empty, so an absent AdministrationInstruction key yields an
    // empty list rather than null, and a null list does not survive a round trip.
    val tmp_administrationInstruction: MutableList<String> = ArrayList<String>()
    val tmp_medicationRef: MutableList<www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.DoseDispensedMedicationRefType> = ArrayList<www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.DoseDispensedMedicationRefType>()
    reader.startObject()
    // Scalar temporaries start as null so the checks after the loop can detect required keys that
    // never arrived, and a repeated scalar key keeps its last value.
    var tmp_date: DateOnly? = null
    var tmp_time: String? = null
    var tmp_sequenceNumber: Int? = null
    var tmp_isAccordingToNeed: IsAccordingToNeedType? = null
    while (!reader.isEndObject()) {
      val key = reader.readKey()
      when (key) {
        "Date" -> {
          tmp_date = com.obnefen.schema2typescript.javart.DateOnlyHelper.unmarshal(reader)
        }
        "Time" -> {
          tmp_time = com.obnefen.schema2typescript.javart.StringHelper.unmarshal(reader)
        }
        "SequenceNumber" -> {
          tmp_sequenceNumber = com.obnefen.schema2typescript.javart.IntHelper.unmarshal(reader)
        }
        "AdministrationInstruction" -> {
          // As with MedicationRef below, a single bare value is accepted in place of an array, and
          // repeated keys append to the list.
          if (reader.isStartArray) {
            reader.startArray()
            if (!reader.isEndArray()) {
              do {
                tmp_administrationInstruction.add(com.obnefen.schema2typescript.javart.StringHelper.unmarshal(reader))
              } while (reader.readCont())
            }
            reader.endArray()
          } else {
            tmp_administrationInstruction.add(com.obnefen.schema2typescript.javart.StringHelper.unmarshal(reader))
          }
        }
        "IsAccordingToNeed" -> {
          tmp_isAccordingToNeed = www.dkma.dk.medicinecard.xml.schema_2015_01_01.IsAccordingToNeedTypeHelper.unmarshal(reader)
        }
        "MedicationRef" -> {
          if (reader.isStartArray) {
            reader.startArray()
            if (!reader.isEndArray()) {
              do {
                tmp_medicationRef.add(www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.DoseDispensedMedicationRefTypeHelper.unmarshal(reader))
              } while (reader.readCont())
            }
            reader.endArray()
          } else {
            tmp_medicationRef.add(www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.DoseDispensedMedicationRefTypeHelper.unmarshal(reader))
          }
        }
        else -> skip(reader)
      }
      // Only isEndObject decides when the loop exits, so the result of readCont is not used here.
      reader.readCont()
    }
    reader.endObject()
    // These checks run after endObject, so a missing field is reported only once the whole object
    // has been consumed.
    if (tmp_date == null) {
      throw IOException("bad json, missing date")
    }
    if (tmp_time == null) {
      throw IOException("bad json, missing time")
    }
    return DoseDispensingDispensableUnitType(
      tmp_date!!, 
      tmp_time!!, 
      tmp_sequenceNumber, 
      tmp_administrationInstruction,
      tmp_isAccordingToNeed, 
      tmp_medicationRef
    )
  }
}
