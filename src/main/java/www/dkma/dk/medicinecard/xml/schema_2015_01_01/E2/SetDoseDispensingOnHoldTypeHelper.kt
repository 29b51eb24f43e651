/*
 * Converts SetDoseDispensingOnHoldType to and from JSON. Its only field, CreatedBy, is optional
 * and is handled by ModificatorTypeHelper.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

object SetDoseDispensingOnHoldTypeHelper {
    @Throws(IOException::class)
    fun marshal(obj: SetDoseDispensingOnHoldType, writer: JSONWriter) {
        writer.startObject()
        // A null createdBy omits the key, so the output is {}. With at most one key, no cont
        // separator is written.
        if (obj.createdBy != null) {
            writer.writeKey("CreatedBy")
            ModificatorTypeHelper.marshal(obj.createdBy, writer)
        }
        writer.endObject()
    }

    @Throws(IOException::class)
    fun unmarshal(reader: JSONReader): SetDoseDispensingOnHoldType {
        reader.startObject()
        var createdBy: ModificatorType? = null

        while (!reader.isEndObject) {
            val key = reader.readKey()
            when (key) {
                "CreatedBy" -> createdBy = ModificatorTypeHelper.unmarshal(reader)
                else -> skip(reader)
            }
            reader.readCont()
        }

        reader.endObject()
        // There is no required-field check. An object without CreatedBy yields createdBy = null,
        // which matches what marshal writes for null.
        return SetDoseDispensingOnHoldType(createdBy = createdBy)
    }
}
