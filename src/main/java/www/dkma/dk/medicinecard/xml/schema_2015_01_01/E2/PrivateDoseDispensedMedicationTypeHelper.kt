/*
 * Converts PrivateDoseDispensedMedicationType to and from JSON through the streaming JSONReader
 * and JSONWriter. unmarshal reads keys in any order into locals and builds the data class only
 * after the closing brace, throwing IOException if DrugMedicationIdentifier never appeared.
 * marshal writes the fields back in a fixed order, calling cont before every field except the
 * first.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.LongHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

object PrivateDoseDispensedMedicationTypeHelper {
    @Throws(IOException::class)
    fun unmarshal(reader: JSONReader): PrivateDoseDispensedMedicationType {
        // Kept nullable until the end so that a missing required key can be detected instead of
        // being silently defaulted.
        var drugMedicationIdentifier: Long? = null
        var version: Long? = null
        // Starts as an empty list, so an object without Warning yields an empty list rather than
        // null, and marshal then writes an empty Warning array.
        var warning: MutableList<DoseDispensingWarningType> = mutableListOf()

        reader.startObject()
        while (!reader.isEndObject) {
            // Unknown keys are skipped. A repeated Version or DrugMedicationIdentifier key
            // overwrites the earlier value, while repeated Warning keys append to the same list.
            when (reader.readKey()) {
                "Version" -> {
                    version = LongHelper.unmarshal(reader)
                }
                "DrugMedicationIdentifier" -> {
                    drugMedicationIdentifier = LongHelper.unmarshal(reader)
                }
                "Warning" -> {
                    // Accepts either an array or a single bare warning object; a bare object is
                    // stored as a one-element list.
                    if (reader.isStartArray) {
                        reader.startArray()
                        if (!reader.isEndArray) {
                            do {
                                warning.add(DoseDispensingWarningTypeHelper.unmarshal(reader))
                            } while (reader.readCont())
                        }
                        reader.endArray()
                    } else {
                        warning.add(DoseDispensingWarningTypeHelper.unmarshal(reader))
                    }
                }
                else -> skip(reader)
            }
            // Moves past the separator after each field, while the loop itself stops on
            // isEndObject.
            reader.readCont()
        }
        reader.endObject()

        return PrivateDoseDispensedMedicationType(
            drugMedicationIdentifier ?: throw IOException("bad json, missing drugMedicationIdentifier"),
            version,
            warning
        )
    }

    @Throws(IOException::class)
    fun marshal(o: PrivateDoseDispensedMedicationType, writer: JSONWriter) {
        writer.startObject()
        writer.writeKey("DrugMedicationIdentifier");
        LongHelper.marshal(o.drugMedicationIdentifier, writer);
        if (o.version != null) {
            writer.cont();
            writer.writeKey("Version");
            LongHelper.marshal(o.version, writer);
        }
        if (o.warning != null) {
            writer.cont();
            writer.writeKey("Warning");
            writer.startArray();
            val size = o.warning.size;
            for (i in 0..<size) {
                // Separators go only between elements, so two warnings produce marshal, cont,
                // marshal.
                if (i > 0) {
                    writer.cont();
                }
                DoseDispensingWarningTypeHelper.marshal(o.warning[i], writer);
            }
            writer.endArray();
        }
        writer.endObject();
    }
}
