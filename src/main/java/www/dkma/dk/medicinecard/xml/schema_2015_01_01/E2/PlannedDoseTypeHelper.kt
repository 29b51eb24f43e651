/*
 * Reads and writes PlannedDoseType as a JSON object keyed Time, SequenceNumber and Quantity,
 * through the library's String, Int and Double helpers. SequenceNumber is optional in both
 * directions. When reading, Time and Quantity are required, and their absence raises IOException.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.skip

object PlannedDoseTypeHelper {
    @Throws(java.io.IOException::class)
    fun marshal(`object`: PlannedDoseType, writer: JSONWriter) {
        writer.startObject()
        writer.writeKey("Time")
        com.obnefen.schema2typescript.javart.StringHelper.marshal(`object`.time, writer)
        // The key is left out entirely when null, so its separator sits inside the branch. Because
        // Time is always written first, no stray leading separator can arise.
        if (`object`.sequenceNumber != null) {
            writer.cont()
            writer.writeKey("SequenceNumber")
            com.obnefen.schema2typescript.javart.IntHelper.marshal(`object`.sequenceNumber, writer)
        }
        writer.cont()
        writer.writeKey("Quantity")
        com.obnefen.schema2typescript.javart.DoubleHelper.marshal(`object`.quantity, writer)
        writer.endObject()
    }

    @Throws(java.io.IOException::class)
    fun unmarshal(reader: JSONReader): PlannedDoseType {
        var time: String? = null
        var sequenceNumber: Int? = null
        var quantity: Double? = null
        reader.startObject()

        // Keys may arrive in any order, a repeated key overwrites the earlier value, and unknown
        // keys are skipped whole.
        while (!reader.isEndObject()) {
            val key = reader.readKey()
            when (key) {
                "Time" -> {
                    time = com.obnefen.schema2typescript.javart.StringHelper.unmarshal(reader)

                }
                "SequenceNumber" -> {
                    sequenceNumber = com.obnefen.schema2typescript.javart.IntHelper.unmarshal(reader)

                }
                "Quantity" -> {
                    quantity = com.obnefen.schema2typescript.javart.DoubleHelper.unmarshal(reader)

                }
                else -> {
                    skip(reader)
                }
            }
            reader.readCont()
        }
        reader.endObject()
        // Time is checked before Quantity, so input lacking both reports missing time. A missing
        // SequenceNumber simply stays null.
        if (time == null) {
            throw java.io.IOException("bad json, missing time")
        } else if (quantity == null) {
            throw java.io.IOException("bad json, missing quantity")
        } else {
            val time = time
            val quantity = quantity

            return PlannedDoseType(time = time, sequenceNumber = sequenceNumber, quantity = quantity!!)
        }
    }
}
