/*
 * Writes the fieldless type as {}. It reads it back from any JSON object by skipping every member
 * and returning a new instance. Because of this, any content in the input is dropped and never
 * causes an error.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.skip

object IgnoreDoseDispensingPeriodsFlagTypeHelper {

    fun marshal(o: IgnoreDoseDispensingPeriodsFlagType, writer: JSONWriter) {
        writer.startObject()
        writer.endObject()
    }

    fun unmarshal(reader: JSONReader): IgnoreDoseDispensingPeriodsFlagType {
        reader.startObject()
        // Loop through object.
        while (!reader.isEndObject()) {
            // The key is read only to move past it, and skip then discards its value whatever its
            // shape.
            val name = reader.readKey()
            skip(reader)
            reader.readCont()
        }
        reader.endObject()
        return IgnoreDoseDispensingPeriodsFlagType()
    }
}
