/*
 * Serializes UnwithdrawDrugMedicationOnUpdateType, which has no fields, as an empty JSON object.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

object UnwithdrawDrugMedicationOnUpdateTypeHelper {

    @Throws(IOException::class)
    fun marshal(o: UnwithdrawDrugMedicationOnUpdateType, writer: JSONWriter) {
        writer.startObject()
        writer.endObject()
    }

    @Throws(IOException::class)
    fun unmarshal(reader: JSONReader): UnwithdrawDrugMedicationOnUpdateType {
        reader.startObject()
        while (!reader.isEndObject) {
            val key = reader.readKey()
            // Only the else branch exists, so every key is skipped and its value consumed; any
            // object can therefore be read into a fresh instance.
            when (key) {
                else -> skip(reader)
            }
            reader.readCont()
        }
        reader.endObject()
        return UnwithdrawDrugMedicationOnUpdateType()
    }
}
