/*
 * Reads and writes EffectuationsOnPrescriptionMedicationType as JSON, with the same pattern as the
 * drug medication helper but with two lists. marshal writes Identifier, then the Effectuation and
 * InvalidEffectuation arrays only when they are non-null, and hands each element to its own
 * helper. unmarshal accepts keys in any order and skips unknown ones. It builds the value after
 * endObject, so null lists come back empty.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.LongHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.InvalidEffectuationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.InvalidEffectuationTypeHelper

object EffectuationsOnPrescriptionMedicationTypeHelper {
    /**
     * Identifier comes first in every output, so the cont() before each optional key separates it
     * from the entry written before it.
     */
    fun marshal(o: EffectuationsOnPrescriptionMedicationType, writer: JSONWriter) {
        writer.startObject()
        writer.writeKey("Identifier")
        LongHelper.marshal(o.identifier, writer)
        if (o.effectuation != null) {
            writer.cont()
            writer.writeKey("Effectuation")
            writer.startArray()
            for (i in 0 until o.effectuation.size) {
                if (i > 0) {
                    writer.cont()
                }
                EffectuationOnPrescriptionMedicationTypeHelper.marshal(o.effectuation[i], writer)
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
        writer.endObject()
    }

    fun unmarshal(reader: JSONReader): EffectuationsOnPrescriptionMedicationType {
        var identifier: Long? = null
        // Repeated Effectuation or InvalidEffectuation keys append to these lists rather than
        // replacing them.
        val effectuation = arrayListOf<EffectuationOnPrescriptionMedicationType>()
        val invalidEffectuation = arrayListOf<InvalidEffectuationType>()
        reader.startObject()
        // Each iteration handles one key-value pair; readCont() at the end consumes the separator
        // that comes before the next key.
        while (!reader.isEndObject()) {
            when (reader.readKey()) {
                "Identifier" -> identifier = LongHelper.unmarshal(reader)
                "Effectuation" -> {
                    // An array adds each of its elements and a single object adds one. An empty
                    // array adds none because of the isEndArray check.
                    if (reader.isStartArray()) {
                        reader.startArray()
                        if (!reader.isEndArray()) {
                            do {
                                effectuation.add(EffectuationOnPrescriptionMedicationTypeHelper.unmarshal(reader))
                            } while (reader.readCont())
                        }
                        reader.endArray()
                    } else {
                        effectuation.add(EffectuationOnPrescriptionMedicationTypeHelper.unmarshal(reader))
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
                else -> reader.skip()
            }
            reader.readCont()
        }
        reader.endObject()
        // A missing Identifier raises IOException; the lists need no check because they default to
        // empty.
        if (identifier == null) {
            throw IOException("bad json, missing identifier")
        }
        return EffectuationsOnPrescriptionMedicationType(identifier, effectuation, invalidEffectuation)
    }
}
