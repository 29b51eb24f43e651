/*
 * Reads and writes OrderWithDoseDispensingType, which carries no data. unmarshal still consumes a
 * whole JSON object, reading each key and skipping its value so the reader ends after the closing
 * brace, and returns a fresh instance. marshal writes an empty object.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

@Suppress("NAME_SHADOWING", "UNUSED_VARIABLE")
public object OrderWithDoseDispensingTypeHelper {
    @Throws(IOException::class)
    public fun unmarshal(reader: JSONReader): OrderWithDoseDispensingType {
        var reader = reader
        reader.startObject()
        while (!reader.isEndObject()) {
            val argKey: String = reader.readKey()
            reader.skip()
            reader.readCont()
        }
        reader.endObject()
        return OrderWithDoseDispensingType()
    }
    @Throws(IOException::class)
    public fun marshal(o: OrderWithDoseDispensingType, writer: JSONWriter): Unit {
    writer.startObject()    
    writer.endObject() 
    }
}
