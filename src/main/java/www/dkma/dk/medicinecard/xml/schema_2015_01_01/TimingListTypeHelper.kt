/*
 * Converts a TimingListType to and from JSON. It handles only the wrapping object and its Timing
 * array, while TimingTypeHelper handles each element. The extension functions in TimingListTypeKt
 * forward to these two methods.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

object TimingListTypeHelper {

    @Throws(IOException::class)
    fun marshal(o: TimingListType, writer: JSONWriter) {
        writer.startObject()
        writer.writeKey("Timing")
        // The Timing key and array are written even for an empty list, which gives an object whose
        // Timing value is an empty array.
        writer.startArray()
        run {
            var i = 0
            val n = o.timing.size
            while (i < n) {
                // A separator precedes every element except the first, so three timings produce
                // two cont() calls.
                if (i > 0) writer.cont()
                TimingTypeHelper.marshal(o.timing[i], writer)
                i++
            }
        }
        writer.endArray()
        writer.endObject()
    }

    @Throws(IOException::class)
    fun unmarshal(reader: JSONReader): TimingListType {
        // No key is required: without Timing the list stays empty, and a repeated Timing key
        // appends to the same list.
        val timing = ArrayList<TimingType>()
        reader.startObject()
        while (!reader.isEndObject) {
            val key = reader.readKey()
            when (key) {
                // Accepts either an array of timings or a single timing object
                "Timing" ->
                    if (reader.isStartArray) {
                        reader.startArray()
                        // This check comes before the do-while because its body always reads one
                        // element, so an empty array adds nothing.
                        if (!reader.isEndArray) {
                            do {
                                timing.add(TimingTypeHelper.unmarshal(reader))
                            } while (reader.readCont())
                        }
                        reader.endArray()
                    } else {
                        timing.add(TimingTypeHelper.unmarshal(reader))
                    }
                else -> skip(reader)
            }
            reader.readCont()
        }
        reader.endObject()
        val value = TimingListType(timing)
        return value
    }
}
