/*
 * Reads and writes PatientFlagType as a JSON object with no members. marshal emits an empty
 * object, and unmarshal skips the value of every key it meets, then returns a fresh
 * PatientFlagType.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.skip

object PatientFlagTypeHelper {
    fun marshal(o: PatientFlagType, writer: JSONWriter) {
        writer.startObject()
        writer.endObject()
    }

    fun unmarshal(reader: JSONReader): PatientFlagType {
        reader.startObject()

        while (!reader.isEndObject()) {
                val name: String = reader.readKey()
                skip(reader)
            reader.readCont()
        }

        reader.endObject()

        return PatientFlagType()
    }
}
