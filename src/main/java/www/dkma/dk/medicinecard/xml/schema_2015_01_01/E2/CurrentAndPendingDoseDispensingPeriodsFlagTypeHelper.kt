/*
 * Maps CurrentAndPendingDoseDispensingPeriodsFlagType to and from JSON. marshal writes an empty
 * object {} every time. unmarshal reads one object, discards every key and its value through skip,
 * and returns a fresh instance. Because the class holds nothing, input such as {"a": 1} reads back
 * exactly like {}.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

object CurrentAndPendingDoseDispensingPeriodsFlagTypeHelper {
    @Throws(IOException::class)
    fun marshal(`object`: CurrentAndPendingDoseDispensingPeriodsFlagType, out: JSONWriter) {

        out.startObject()


        out.endObject()
    }

    @Throws(IOException::class)
    fun unmarshal(reader: JSONReader): CurrentAndPendingDoseDispensingPeriodsFlagType {

        reader.startObject()
        while (!reader.isEndObject()) {
            val key = reader.readKey()
            // The type has no fields, so every key is skipped
            when (key) {
                else -> {
                    skip(reader)
                }
            }
            reader.readCont()
        }
        reader.endObject()

        return CurrentAndPendingDoseDispensingPeriodsFlagType()
    }
}
