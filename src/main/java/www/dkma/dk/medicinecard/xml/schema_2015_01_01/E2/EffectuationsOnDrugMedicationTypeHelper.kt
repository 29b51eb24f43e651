/*
 * Converts EffectuationsOnDrugMedicationType to and from JSON through the JSONWriter and
 * JSONReader streams. marshal writes an object with Identifier first, then each non-null list as
 * an array, and hands every element to the helper for its type. unmarshal reads keys in any order
 * and gathers list elements into local lists. It builds the value only after the object is closed.
 * A round trip turns a null list into an empty one, because unmarshal never passes null.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.LongHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.InvalidEffectuationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.InvalidEffectuationTypeHelper

object EffectuationsOnDrugMedicationTypeHelper {
    /**
     * Identifier is written unconditionally, so every later key can start with cont() as its
     * separator. A non-null but empty list still emits its key with an empty array, e.g.
     * effectuation = [] gives "Effectuation" with no elements.
     */
    fun marshal(o: EffectuationsOnDrugMedicationType, writer: JSONWriter) {
        writer.startObject()
        writer.writeKey("Identifier")
        LongHelper.marshal(o.identifier, writer)
        if (o.effectuation != null) {
            writer.cont()
            writer.writeKey("Effectuation")
            writer.startArray()
            for (i in 0 until o.effectuation.size) {
                // The separator goes only between elements: with three elements, cont() runs
                // before index 1 and index 2.
                if (i > 0) {
                    writer.cont()
                }
                EffectuationTypeHelper.marshal(o.effectuation[i], writer)
            }
            writer.endArray()
        }
        if (o.invalidEffectuation != null) {
            writer.cont()
            writer.writeKey("InvalidEffectuation")
            writer.startArray()
            for (i in 0 until o.invalidEffectuation.size) {
                if (i > 0) {
                    writer.cont()
                }
                InvalidEffectuationTypeHelper.marshal(o.invalidEffectuation[i], writer)
            }
            writer.endArray()
        }
        if (o.prescriptionMedication != null) {
            writer.cont()
            writer.writeKey("PrescriptionMedication")
            writer.startArray()
            for (i in 0 until o.prescriptionMedication.size) {
                if (i > 0) {
                    writer.cont()
                }
                EffectuationsOnPrescriptionMedicationTypeHelper.marshal(
                    o.prescriptionMedication[i],
                    writer
                )
            }
            writer.endArray()
        }
        writer.endObject()
    }

    /**
     * The lists start empty and are never null, so an absent key yields an empty list. A repeated
     * list key appends to the same list, while a repeated Identifier keeps the last value read.
     */
    fun unmarshal(reader: JSONReader): EffectuationsOnDrugMedicationType {
        var identifier: Long? = null
        val effectuation = arrayListOf<EffectuationType>()
        val invalidEffectuation = arrayListOf<InvalidEffectuationType>()
        val prescriptionMedication = arrayListOf<EffectuationsOnPrescriptionMedicationType>()
        reader.startObject()
        while (!reader.isEndObject()) {
            // Unknown keys fall to skip(), which discards their value so the loop stays aligned on
            // the next key.
            when (reader.readKey()) {
                "Identifier" -> identifier = LongHelper.unmarshal(reader)
                "Effectuation" -> {
                    // Accepts both an array and a single bare object; the bare form adds exactly
                    // one element.
                    if (reader.isStartArray()) {
                        reader.startArray()
                        // Guards the do-while so that an empty array adds nothing instead of
                        // trying to read an element.
                        if (!reader.isEndArray()) {
                            do {
                                effectuation.add(EffectuationTypeHelper.unmarshal(reader))
                            } while (reader.readCont())
                        }
                        reader.endArray()
                    } else {
                        effectuation.add(EffectuationTypeHelper.unmarshal(reader))
                    }
                }
                "InvalidEffectuation" -> {
                    if (reader.isStartArray()) {
                        reader.startArray()
                        if (!reader.isEndArray()) {
                            do {
                                invalidEffectuation.add(InvalidEffectuationTypeHelper.unmarshal(reader))
                            } while (reader.readCont())
                        }
                        reader.endArray()
                    } else {
                        invalidEffectuation.add(InvalidEffectuationTypeHelper.unmarshal(reader))
                    }
                }
                "PrescriptionMedication" -> {
                    if (reader.isStartArray()) {
                        reader.startArray()
                        if (!reader.isEndArray()) {
                            do {
                                prescriptionMedication.add(EffectuationsOnPrescriptionMedicationTypeHelper.unmarshal(reader))
                            } while (reader.readCont())
                        }
                        reader.endArray()
                    } else {
                        prescriptionMedication.add(EffectuationsOnPrescriptionMedicationTypeHelper.unmarshal(reader))
                    }
                }
                else -> reader.skip()
            }
            // Consumes the separator after each key-value pair before the loop checks for the end
            // of the object.
            reader.readCont()
        }
        reader.endObject()
        // Identifier is the only required field; without it the whole object is consumed and then
        // IOException is thrown.
        if (identifier == null) {
            throw IOException("bad json, missing identifier")
        }
        return EffectuationsOnDrugMedicationType(identifier, effectuation, invalidEffectuation, prescriptionMedication)
    }
}
