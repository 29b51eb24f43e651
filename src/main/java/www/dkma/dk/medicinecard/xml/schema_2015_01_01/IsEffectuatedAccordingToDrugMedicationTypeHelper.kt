/*
 * Writes IsEffectuatedAccordingToDrugMedicationType as an empty JSON object and reads it back from
 * any object, discarding whatever keys that object contains.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.skip

object IsEffectuatedAccordingToDrugMedicationTypeHelper {

    fun marshal(
        o: IsEffectuatedAccordingToDrugMedicationType,
        writer: JSONWriter
    ) {
        writer.startObject()
        
        writer.endObject()
    }

    fun unmarshal(
        reader: JSONReader
    ): IsEffectuatedAccordingToDrugMedicationType {
        
        reader.startObject()
        
        
        while (!reader.isEndObject()) {

            // The key is read and dropped so that skip starts at its value, the same order the
            // typed helpers use for unknown keys.
            reader.readKey() //key

            skip(reader)

            reader.readCont()

        }

        reader.endObject()

        
        // Returns a new instance on every call, even when the input had fields.
        return IsEffectuatedAccordingToDrugMedicationType()
        
    }

}
