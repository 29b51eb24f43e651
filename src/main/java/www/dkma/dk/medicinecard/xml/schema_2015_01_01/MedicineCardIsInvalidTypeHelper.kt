/*
 * Writes MedicineCardIsInvalidType as an empty JSON object. unmarshal consumes a whole object of
 * any shape: it reads each key, skips its value and calls readCont, then ends the object and
 * returns a new instance without raising an error on extra fields.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.skip

object MedicineCardIsInvalidTypeHelper {

    fun marshal(
        o: MedicineCardIsInvalidType,
        writer: JSONWriter
    ) {
        writer.startObject()
        
        writer.endObject()
    }

    fun unmarshal(
        reader: JSONReader
    ): MedicineCardIsInvalidType {
        
        reader.startObject()
        
        
        while (!reader.isEndObject()) {

            reader.readKey() //key

            skip(reader)

            reader.readCont()

        }

        reader.endObject()

        
        return MedicineCardIsInvalidType()
        
    }

}
