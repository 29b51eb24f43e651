/*
 * Converts DrugMedicationHistoryType to and from JSON through JSONWriter and JSONReader, and hands
 * each period to DrugMedicationHistoryPeriodTypeHelper. Writing always emits a Period array, even
 * an empty one. Reading appends periods to a list that starts empty, so an object with no Period
 * key gives an empty history, and a repeated Period key adds to the same list.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.skip

object DrugMedicationHistoryTypeHelper {
    fun marshal(o: DrugMedicationHistoryType, writer: JSONWriter) {
        writer.startObject()
        writer.writeKey("Period")
        writer.startArray()
        for (i in o.period.indices) {
            // The separator goes only between elements, so none comes before the first element or
            // after the last.
            if (i > 0) {
                writer.cont()
            }
            DrugMedicationHistoryPeriodTypeHelper.marshal(o.period[i], writer)
        }
        writer.endArray()
        writer.endObject()
    }

    fun unmarshal(reader: JSONReader): DrugMedicationHistoryType {
        var bagPeriod: MutableList<DrugMedicationHistoryPeriodType>
        bagPeriod = mutableListOf<DrugMedicationHistoryPeriodType>()
        reader.startObject()
        while (!reader.isEndObject()) {
            val key = reader.readKey()
            when (key) {
                "Period" -> {
                    // Accepts either an array of periods or a single period object
                    if (reader.isStartArray()) {
                        reader.startArray()
                        // An empty array skips the loop entirely; otherwise readCont decides after
                        // each element whether another one follows.
                        if (!reader.isEndArray()) {
                            do {
                                bagPeriod.add(DrugMedicationHistoryPeriodTypeHelper.unmarshal(reader))
                            } while (reader.readCont())
                        }
                        reader.endArray()
                    } else {
                        bagPeriod.add(DrugMedicationHistoryPeriodTypeHelper.unmarshal(reader))
                    }
                }

                else -> skip(reader)
            }
            // Steps past the separator after each key's value; its result is ignored because
            // isEndObject ends the loop.
            reader.readCont()
        }
        reader.endObject()
        return DrugMedicationHistoryType(
            period = bagPeriod,
        )
    }
}
