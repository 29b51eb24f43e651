/*
 * Writes DrugMedicationTreatmentStartedPreviouslyType as an empty JSON object, and reads it from
 * any object by passing every key to skip, because the type carries no data.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.skip

object DrugMedicationTreatmentStartedPreviouslyTypeHelper {
    fun marshal(o: DrugMedicationTreatmentStartedPreviouslyType, writer: JSONWriter) {
        writer.startObject()
        writer.endObject()
    }

    fun unmarshal(reader: JSONReader): DrugMedicationTreatmentStartedPreviouslyType {
        reader.startObject()
        // Loops until the closing brace, so any content in the input is consumed rather than
        // rejected.
        while (!reader.isEndObject()) {
            val key = reader.readKey()
            when (key) {
                else -> skip(reader)
            }
            reader.readCont()
        }
        reader.endObject()
        return DrugMedicationTreatmentStartedPreviouslyType(
        )
    }
}
