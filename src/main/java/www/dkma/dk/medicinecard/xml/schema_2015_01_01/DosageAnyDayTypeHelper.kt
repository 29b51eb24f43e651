/*
 * Converts DosageAnyDayType to and from JSON through a single "Dose" key. Output always uses an
 * array. Input accepts either an array or a single dose object, and both shapes read into the same
 * list.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

object DosageAnyDayTypeHelper {
    @Throws(IOException::class)
    fun marshal(o: DosageAnyDayType, writer: JSONWriter) {
        writer.startObject()

        writer.writeKey("Dose")
        // An empty list is written as an empty array, never omitted.
        writer.startArray()
        for (i in o.dose.indices) {
            // cont() goes only between elements, so the first element has no leading separator.
            if (i > 0) writer.cont()
            DoseForAnyDayTypeHelper.marshal(o.dose[i], writer)
        }
        writer.endArray()

        writer.endObject()
    }

    @Throws(IOException::class)
    fun unmarshal(reader: JSONReader): DosageAnyDayType {
        // The list starts empty, so a missing Dose key yields no doses instead of an error. A
        // repeated key appends to the list rather than replacing it.
        val dose = ArrayList<DoseForAnyDayType>()

        reader.startObject()
        while (!reader.isEndObject) {
            when (reader.readKey()) {
                "Dose" -> {
                    // The value may be an array of doses or a single dose object
                    Unmarshal@ while (true) {
                        when {
                            reader.isStartArray -> {
                                reader.startArray()
                                // This check runs before any element is read, so an empty array
                                // such as [] adds nothing. Otherwise readCont returning true means
                                // another element follows.
                                if (!reader.isEndArray) {
                                    do {
                                        dose.add(DoseForAnyDayTypeHelper.unmarshal(reader))
                                    } while (reader.readCont())
                                }
                                reader.endArray()
                            }

                            else -> dose.add(DoseForAnyDayTypeHelper.unmarshal(reader))
                        }
                        break@Unmarshal
                    }
                }

                else -> skip(reader)
            }

            reader.readCont()
        }
        reader.endObject()

        return DosageAnyDayType(
            dose = dose,
        )
    }
}
