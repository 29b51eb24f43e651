/*
 * Serialises DrugMedicationHistoryType as an object with one Period array and parses it back.
 * Under Period the parser accepts either an array of periods or a single period object, and it
 * skips any other key.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.skip

object DrugMedicationHistoryTypeHelper {

    fun marshal(o: www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.DrugMedicationHistoryType, writer: JSONWriter) {

        writer.startObject()
        writer.writeKey("Period")
        writer.startArray()

        // cont is called only between elements, so an empty list writes Period as an empty array,
        // and three periods write two separators.
        for (i in 0 until o.period.size) {
            if (i > 0) {
                writer.cont()
            }
            www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.DrugMedicationHistoryPeriodTypeHelper.marshal(o.period[i], writer)
        }
        writer.endArray()
        writer.endObject()
    }

    fun unmarshal(reader: JSONReader): www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.DrugMedicationHistoryType {
        // The list starts empty, so input without a Period key yields a history with no periods;
        // repeated Period keys append to the same list.
        var period: MutableList<www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.DrugMedicationHistoryPeriodType> = mutableListOf();


        reader.startObject()

        while (!reader.isEndObject()) {
            when (reader.readKey()) {
                "Period" -> {
                    // Accepts either an array of periods or a single period object
                    if (reader.isStartArray()) {
                        run {
                            reader.startArray()
                            // Checking for an empty array first avoids parsing a period from the
                            // closing bracket; the do-while then reads one period per pass while
                            // readCont reports another element.
                            if (!reader.isEndArray()) {
                                do {
                                    period.add(www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.DrugMedicationHistoryPeriodTypeHelper.unmarshal(reader))
                                } while (reader.readCont())
                            }
                            reader.endArray()
                        }
                    } else {
                        period.add(www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.DrugMedicationHistoryPeriodTypeHelper.unmarshal(reader))
                    }
                }
                else -> {
                    skip(reader)
                }
            }
            // Consumes the separator after each key's value before the loop tests for the end of
            // the object.
            reader.readCont()
        }
        reader.endObject()

        return www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.DrugMedicationHistoryType(period)
    }
}
