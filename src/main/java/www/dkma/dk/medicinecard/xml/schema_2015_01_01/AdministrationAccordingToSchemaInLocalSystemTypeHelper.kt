/*
 * Converts AdministrationAccordingToSchemaInLocalSystemType, which has no properties, to and from
 * JSON. Writing emits an empty object. Reading still walks the whole object, discards every key
 * and its value, and returns a new instance.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.skip

object AdministrationAccordingToSchemaInLocalSystemTypeHelper {
    fun marshal(o: AdministrationAccordingToSchemaInLocalSystemType, writer: JSONWriter) {
        fun marshalAdministrationAccordingToSchemaInLocalSystemType(o: AdministrationAccordingToSchemaInLocalSystemType, writer: JSONWriter) {
            writer.startObject()
            writer.endObject()
        }
        
        return marshalAdministrationAccordingToSchemaInLocalSystemType(o, writer)
    }

    fun unmarshal(reader: JSONReader): AdministrationAccordingToSchemaInLocalSystemType {
        fun unmarshalAdministrationAccordingToSchemaInLocalSystemType(reader: JSONReader): AdministrationAccordingToSchemaInLocalSystemType {
            reader.startObject()
            var key: String? = null

            while (!reader.isEndObject()) {
                key = reader.readKey()
                // The when has only an else branch, so every key goes to skip whatever its name.
                // The object must still be consumed entry by entry so that the reader ends after
                // it.
                when(key) {
                else -> skip(reader)
                }
                reader.readCont()
            }
            reader.endObject()
            return AdministrationAccordingToSchemaInLocalSystemType()
        }
        
        return unmarshalAdministrationAccordingToSchemaInLocalSystemType(reader)
    }
}
