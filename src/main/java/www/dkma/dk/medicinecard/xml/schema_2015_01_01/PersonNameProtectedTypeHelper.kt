/*
 * Maps the field-less PersonNameProtectedType to JSON. marshal writes an empty object. unmarshal
 * consumes an object with any content, skipping every key and value, and returns a new instance.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.skip

object PersonNameProtectedTypeHelper {
    fun marshal(o: PersonNameProtectedType, writer: JSONWriter) {
        writer.startObject()

        writer.endObject()
    }

    fun unmarshal(reader: JSONReader): PersonNameProtectedType {
        reader.startObject()

        while (!reader.isEndObject()) {
            // Keys are read only to advance the reader, so no input key changes the result.
            reader.readKey()

            reader.skip()

            reader.readCont()
        }

        reader.endObject()

        return PersonNameProtectedType()
    }
}
