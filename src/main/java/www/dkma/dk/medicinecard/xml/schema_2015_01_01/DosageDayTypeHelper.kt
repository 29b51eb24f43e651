/*
 * Converts DosageDayType to and from JSON with a required Number and a Dose list whose elements go
 * through DoseTypeHelper. Writing always emits the Dose array, even when it is empty, while
 * reading treats a missing Dose key as no doses.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.IntHelper
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

object DosageDayTypeHelper {

    @Throws(IOException::class)
    fun marshal(o: DosageDayType, writer: JSONWriter) {
        writer.startObject()
        writer.writeKey("Number")
        IntHelper.marshal(o.number, writer)
        writer.cont()
        writer.writeKey("Dose")
        writer.startArray()
        for (i in o.dose.indices) {
            // Separators go only between doses, so day 2 with no doses writes Number 2 and an
            // empty Dose array.
            if (i > 0) writer.cont()
            DoseTypeHelper.marshal(o.dose[i], writer)
        }
        writer.endArray()
        writer.endObject()
    }

    @Throws(IOException::class)
    fun unmarshal(reader: JSONReader): DosageDayType {
        var number: Int? = null
        val dose = mutableListOf<DoseType>()
        reader.startObject()
        while (!reader.isEndObject()) {
            when (reader.readKey()) {
                "Number" -> number = IntHelper.unmarshal(reader)
                "Dose" -> if (reader.isStartArray()) {
                    reader.startArray()
                    if (!reader.isEndArray()) {
                        do {
                            dose.add(DoseTypeHelper.unmarshal(reader))
                        } while (reader.readCont())
                    }
                    reader.endArray()
                } else {
                    dose.add(DoseTypeHelper.unmarshal(reader))
                }
                else -> skip(reader)
            }
            reader.readCont()
        }
        reader.endObject()
        return DosageDayType(
            number = number ?: throw IOException("bad json, missing number"),
            dose = dose
        )
    }
}
