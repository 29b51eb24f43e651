/*
 * Maps the fieldless IsAccordingToNeedType to an empty JSON object and back. unmarshal accepts any
 * object and reads and skips every key with its value, so extra fields never cause an error. It
 * always returns a fresh instance.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.skip

object IsAccordingToNeedTypeHelper {

    fun marshal(
        o: IsAccordingToNeedType,
        writer: JSONWriter
    ) {
        writer.startObject()
        
        writer.endObject()
    }

    fun unmarshal(
        reader: JSONReader
    ): IsAccordingToNeedType {
        
        reader.startObject()
        
        
        while (!reader.isEndObject()) {

            reader.readKey() //key

            skip(reader)

            reader.readCont()

        }

        reader.endObject()

        
        return IsAccordingToNeedType()
        
    }

}
