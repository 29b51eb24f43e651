/*
 * Converts EffectuationsOnDrugMedicationType to and from JSON through a streaming JSONWriter and
 * JSONReader, handing each nested value to that type's own helper. marshal writes Identifier first
 * and then each non-null part under its key in a fixed order. unmarshal accepts keys in any order,
 * ignores unknown ones and rejects only a missing Identifier. The two are not symmetric: a null
 * list is left out on output but comes back as an empty list on input.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.LongHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.EffectuationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.EffectuationTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.EffectuationsOnPrescriptionMedicationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.EffectuationsOnPrescriptionMedicationTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.InvalidEffectuationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.InvalidEffectuationTypeHelper

object EffectuationsOnDrugMedicationTypeHelper {

  @Throws(IOException::class)
  fun marshal(o: EffectuationsOnDrugMedicationType,writer: JSONWriter) {
    writer.startObject()

    // Identifier is always written first with no cont before it, so every later key can call cont
    // before itself unconditionally.
    writer.writeKey("Identifier")
    LongHelper.marshal(o.identifier,writer)
    
    // A null list leaves the key out entirely, while an empty list still writes the key with an
    // empty array.
    if (o.effectuation != null) {
      writer.cont()
      writer.writeKey("Effectuation")
      writer.startArray()
      for (i in o.effectuation!!.indices) {
        // Separators go only between elements: for three items cont runs before indices 1 and 2,
        // giving two separators.
        if (i > 0) {
          writer.cont()
        }
        EffectuationTypeHelper.marshal(o.effectuation!![i],writer)
      }
      writer.endArray()
    }
    if (o.moreEffectuationsAvailable != null) {
      writer.cont()
      writer.writeKey("MoreEffectuationsAvailable")
      MoreEffectuationsAvailableTypeHelper.marshal(o.moreEffectuationsAvailable!!,writer)
    }
    if (o.invalidEffectuation != null) {
      writer.cont()
      writer.writeKey("InvalidEffectuation")
      writer.startArray()
      for (i in o.invalidEffectuation!!.indices) {
        if (i > 0) {
          writer.cont()
        }
        InvalidEffectuationTypeHelper.marshal(o.invalidEffectuation!![i],writer)
      }
      writer.endArray()
    }
    if (o.prescriptionMedication != null) {
      writer.cont()
      writer.writeKey("PrescriptionMedication")
      writer.startArray()
      for (i in o.prescriptionMedication!!.indices) {
        if (i > 0) {
          writer.cont()
        }
        EffectuationsOnPrescriptionMedicationTypeHelper.marshal(o.prescriptionMedication!![i],writer)
      }
      writer.endArray()
    }

    writer.endObject()
  }

  @Throws(IOException::class)
  fun unmarshal(reader: JSONReader): EffectuationsOnDrugMedicationType {
         // Identifier starts as null so that its absence can be detected after the loop.
         var tmp_0_identifier: Long? = null
        // Lists start empty rather than null, so the result never holds a null list even when the
        // key is absent. A repeated key appends to the same list instead of replacing it.
        var tmp_1_effectuation: ArrayList<EffectuationType>? = ArrayList()
        // The marker stays null unless its key appears, and a repeated key keeps the last value
        // read.
        var tmp_2_moreEffectuationsAvailable: MoreEffectuationsAvailableType? = null;
        var tmp_3_invalidEffectuation: ArrayList<InvalidEffectuationType>? = ArrayList()
        var tmp_4_prescriptionMedication: ArrayList<EffectuationsOnPrescriptionMedicationType>? = ArrayList()

    reader.startObject()
    while (!reader.isEndObject()) {
      val _key = reader.readKey()

      when (_key) {

        "Identifier" -> tmp_0_identifier = LongHelper.unmarshal(reader)
        "Effectuation" -> if (reader.isStartArray()){
          reader.startArray()
          // Checking for an immediate end keeps an empty array from being parsed as one element.
          // The do-while goes on while readCont reports another element.
          if (!reader.isEndArray()){
            do {
              tmp_1_effectuation!!.add(EffectuationTypeHelper.unmarshal(reader))
            } while (reader.readCont())
          }
          reader.endArray()
        } else {
          tmp_1_effectuation!!.add(EffectuationTypeHelper.unmarshal(reader))
        }
        "MoreEffectuationsAvailable" -> tmp_2_moreEffectuationsAvailable = MoreEffectuationsAvailableTypeHelper.unmarshal(reader)
        "InvalidEffectuation" -> if (reader.isStartArray()){
          reader.startArray()
          if (!reader.isEndArray()){
            do {
              tmp_3_invalidEffectuation!!.add(InvalidEffectuationTypeHelper.unmarshal(reader))
            } while (reader.readCont())
          }
          reader.endArray()
        } else {
          tmp_3_invalidEffectuation!!.add(InvalidEffectuationTypeHelper.unmarshal(reader))
        }
        "PrescriptionMedication" -> if (reader.isStartArray()){
          reader.startArray()
          if (!reader.isEndArray()){
            do {
              tmp_4_prescriptionMedication!!.add(EffectuationsOnPrescriptionMedicationTypeHelper.unmarshal(reader))
            } while (reader.readCont())
          }
          reader.endArray()
        } else {
          tmp_4_prescriptionMedication!!.add(EffectuationsOnPrescriptionMedicationTypeHelper.unmarshal(reader))
        }

        else -> reader.skip()
      }

      // The result of readCont is ignored here, and the loop ends only when isEndObject is true.
      reader.readCont()
    }
    reader.endObject()
    // Only Identifier is required, and every other part defaults to an empty list or null.
    if (tmp_0_identifier == null) throw IOException("bad json, missing identifier")
    val result = EffectuationsOnDrugMedicationType(

            identifier=tmp_0_identifier!!,
            effectuation=tmp_1_effectuation,
            moreEffectuationsAvailable=tmp_2_moreEffectuationsAvailable,
            invalidEffectuation=tmp_3_invalidEffectuation,
            prescriptionMedication=tmp_4_prescriptionMedication)
    return result
  }

}
