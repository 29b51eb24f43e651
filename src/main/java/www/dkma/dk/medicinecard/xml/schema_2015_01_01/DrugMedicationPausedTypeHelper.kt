/*
 * Writes DrugMedicationPausedType as an empty JSON object, and reads it back from any object by
 * skipping every key.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.skip

object DrugMedicationPausedTypeHelper {
    fun marshal(o: DrugMedicationPausedType, writer: JSONWriter) {
        writer.startObject()
        writer.endObject()
    }

    fun unmarshal(reader: JSONReader): DrugMedicationPausedType {
        reader.startObject()
        while (!reader.isEndObject()) {
            val key = reader.readKey()
            when (key) {
                else -> skip(reader)
            }
            // After each skipped value, readCont positions the reader on the next key or the
            // closing brace.
            reader.readCont()
        }
        reader.endObject()
        return DrugMedicationPausedType(
        )
    }
}
