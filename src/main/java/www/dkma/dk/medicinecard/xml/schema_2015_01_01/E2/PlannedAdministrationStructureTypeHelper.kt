/*
 * Converts a planned administration structure to and from JSON through the streaming writer and
 * reader, one field at a time under fixed key names. marshal writes the optional keys only when
 * they are set, then always writes StartDate and a Day array, and tracks whether a separator is
 * due. unmarshal reads keys in any order into local variables and builds the object once the
 * closing brace is reached. The two methods share no state, and each nested value is handed to its
 * own helper.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.DateOnly
import com.obnefen.schema2typescript.javart.DateOnlyHelper
import com.obnefen.schema2typescript.javart.IntHelper
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DosageIsNotIteratedType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DosageIsNotIteratedTypeHelper

object PlannedAdministrationStructureTypeHelper {
    @Throws(IOException::class)
    fun marshal(o: PlannedAdministrationStructureType, writer: JSONWriter) {
        writer.startObject()
        // true once a field has been written, so the next one needs a separator
        var started = false
        // IterationInterval is the first possible key, so it never needs a leading separator;
        // setting started only records that a key was written.
        if (o.iterationInterval != null) {
            started = true
            writer.writeKey("IterationInterval")
            IntHelper.marshal(o.iterationInterval, writer)
        }
        if (o.notIterated != null) {
            if (started) writer.cont() else started = true
            writer.writeKey("NotIterated")
            DosageIsNotIteratedTypeHelper.marshal(o.notIterated, writer)
        }
        // StartDate is always written, so every later key takes a separator without checking
        // started. With only StartDate and one day set, started is false here and the output
        // begins {"StartDate":…. With IterationInterval 2 set, started is true and a separator
        // goes before StartDate.
        if (started) writer.cont()
        writer.writeKey("StartDate")
        DateOnlyHelper.marshal(o.startDate, writer)
        if (o.endDate != null) {
            writer.cont()
            writer.writeKey("EndDate")
            DateOnlyHelper.marshal(o.endDate, writer)
        }
        writer.cont()
        writer.writeKey("Day")
        // The Day array is written even when the list is empty, which gives "Day":[].
        writer.startArray()
        run {
            var i = 0
            val n = o.day.size
            while (i < n) {
                // Separators go only between elements, so n elements get n-1 separators.
                if (i > 0) {
                    writer.cont()
                }
                PlannedDosageDayTypeHelper.marshal(o.day[i], writer)
                i++
            }
        }
        writer.endArray()
        writer.endObject()
    }

    @Throws(IOException::class)
    fun unmarshal(reader: JSONReader): PlannedAdministrationStructureType {
        // Day defaults to an empty list when the key is absent. Repeated Day keys append to this
        // same list rather than replace it.
        val day: MutableList<PlannedDosageDayType> = ArrayList()
        reader.startObject()
        var iterationInterval: Int? = null
        var notIterated: DosageIsNotIteratedType? = null
        var startDate: DateOnly? = null
        var endDate: DateOnly? = null
        // Keys may arrive in any order, and a repeated scalar key keeps its last value.
        while (!reader.isEndObject) {
            val key: String = reader.readKey()
            if (("IterationInterval" == key)) {
                iterationInterval = IntHelper.unmarshal(reader)
            } else if (("NotIterated" == key)) {
                notIterated = DosageIsNotIteratedTypeHelper.unmarshal(reader)
            } else if (("StartDate" == key)) {
                startDate = DateOnlyHelper.unmarshal(reader)
            } else if (("EndDate" == key)) {
                endDate = DateOnlyHelper.unmarshal(reader)
            } else if (("Day" == key)) {
                // accepts either an array or a single element
                if (reader.isStartArray) {
                    reader.startArray()
                    // An empty array is checked before the first read, so [] adds nothing.
                    // Otherwise elements are read for as long as readCont reports another one.
                    if (!reader.isEndArray) {
                        do {
                            day.add(PlannedDosageDayTypeHelper.unmarshal(reader))
                        } while (reader.readCont())
                    }
                    reader.endArray()
                } else {
                    day.add(PlannedDosageDayTypeHelper.unmarshal(reader))
                }
            } else {
                // The value of an unknown key is skipped, so the reader stays positioned for the
                // next key.
                reader.skip()
            }
            // The result is ignored here, because the loop ends on isEndObject and not on a
            // missing separator.
            reader.readCont()
        }
        reader.endObject()
        // StartDate is the only required field; every other field may be absent and then stays
        // null.
        if (startDate == null) {
            throw IOException("bad json, missing startDate")
        }
        return PlannedAdministrationStructureType(iterationInterval, notIterated, startDate, endDate, day)
    }
}
