/*
 * Converts PlannedDosageDayType to and from JSON objects keyed "Number" and "Dose", handing each
 * dose to PlannedDoseTypeHelper. marshal always writes both keys, and writes Dose as an array even
 * when the list is empty. unmarshal accepts keys in any order, skips unknown keys, and fails only
 * when Number is absent.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.skip

object PlannedDosageDayTypeHelper {
    @Throws(java.io.IOException::class)
    fun marshal(`object`: PlannedDosageDayType, writer: JSONWriter) {
        writer.startObject()
        writer.writeKey("Number")
        com.obnefen.schema2typescript.javart.IntHelper.marshal(`object`.number, writer)
        // Writes the separator between Number and Dose, which always follow each other, so it is
        // unconditional.
        writer.cont()
        writer.writeKey("Dose")
        writer.startArray()
        val dose = `object`.dose
        val element = dose
        val size = element.size
        var index = 0
        while (index < size) {
            // A separator goes only between elements, so three doses write dose, cont, dose, cont,
            // dose, and an empty list writes just [].
            if (index > 0) {
                writer.cont()
            }
            val element = dose[index]
            www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PlannedDoseTypeHelper.marshal(element, writer)
            index += 1
        }
        writer.endArray()
        writer.endObject()
    }

    @Throws(java.io.IOException::class)
    fun unmarshal(reader: JSONReader): PlannedDosageDayType {
        var number: Int? = null
        val dose: kotlin.collections.MutableList<PlannedDoseType> = mutableListOf()
        reader.startObject()

        // Each repeated Number key overwrites the previous one. Each repeated Dose key appends to
        // the same list, so two Dose arrays of 2 and 1 entries give 3 doses.
        loop@ while (!reader.isEndObject()) {
            val key = reader.readKey()
            when (key) {
                "Number" -> {
                    val `value` = com.obnefen.schema2typescript.javart.IntHelper.unmarshal(reader)
                    number = `value`
                }
                "Dose" -> {
                    // Accepts either an array of doses or a single dose object
                    if (reader.isStartArray()) {
                        reader.startArray()
                        // This check stops an empty array from being read as a dose. Otherwise
                        // doses are read until readCont reports no further separator.
                        if (!reader.isEndArray()) {

                            while (true) {
                                val element = www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PlannedDoseTypeHelper.unmarshal(reader)
                                dose.add(element)
                                if (!reader.readCont()) {
                                    break
                                }
                            }
                        }
                        reader.endArray()
                    } else {
                        val element = www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PlannedDoseTypeHelper.unmarshal(reader)
                        dose.add(element)
                    }
                }
                else -> {
                    skip(reader)
                }
            }
            // The result is ignored, and the isEndObject test above decides whether another key
            // follows.
            reader.readCont()
        }
        reader.endObject()
        // A missing Dose key is not an error and yields an empty list; only Number is mandatory.
        if (number == null) {
            throw java.io.IOException("bad json, missing number")
        } else {
            val number = number

            return PlannedDosageDayType(number = number!!, dose = dose)
        }
    }
}
