/*
 * Converts PausedType to and from JSON through JSONWriter and JSONReader calls. Each date field is
 * handed to DateOnlyHelper or DateHelper, and the by field to ModificatorTypeHelper. marshal
 * writes the four optional date keys only when they are set, then always writes By and DateTime.
 * unmarshal accepts keys in any order and skips unknown ones. It throws IOException when By or
 * DateTime is absent.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.DateHelper
import com.obnefen.schema2typescript.javart.DateOnly
import com.obnefen.schema2typescript.javart.DateOnlyHelper
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException
import java.util.Date

object PausedTypeHelper {
    /**
     * Keys are written in a fixed order, and writer.cont() goes only between keys. Before each key
     * it is therefore called only if an earlier key was written.
     */
    fun marshal(o: PausedType, writer: JSONWriter) {
        writer.startObject()

        // true while no key has been written yet, so no separator is due
        var needComma = true

        if (o.fromDate != null) {
            writer.writeKey("FromDate"); DateOnlyHelper.marshal(o.fromDate, writer); needComma = false
        }

        if (o.fromDateTime != null) {
            if (!needComma) writer.cont()
            needComma = false
            writer.writeKey("FromDateTime"); DateHelper.marshal(o.fromDateTime, writer)
        }

        if (o.toDate != null) {
            if (!needComma) writer.cont()
            needComma = false
            writer.writeKey("ToDate"); DateOnlyHelper.marshal(o.toDate, writer)
        }

        if (o.toDateTime != null) {
            if (!needComma) writer.cont()
            needComma = false
            writer.writeKey("ToDateTime"); DateHelper.marshal(o.toDateTime, writer)
        }

        // By is always written, so a separator is due here only if at least one optional date key
        // came before it. With no dates set, the object starts with By.
        if (!needComma) writer.cont()
        writer.writeKey("By"); ModificatorTypeHelper.marshal(o.by, writer)
        // DateTime always follows By, so this separator needs no check.
        writer.cont()
        writer.writeKey("DateTime"); DateHelper.marshal(o.dateTime, writer)

        writer.endObject()
    }

    fun unmarshal(reader: JSONReader): PausedType {
        var token: String

        var fromDate: DateOnly? = null
        var fromDateTime: Date? = null
        var toDate: DateOnly? = null
        var toDateTime: Date? = null
        var by: ModificatorType? = null
        var dateTime: Date? = null



        reader.startObject()

        // Each pass reads one key and its value. When a key repeats, the last value read wins.
        while (!reader.isEndObject()) {
            token = reader.readKey()
            when (token)
            {
                "FromDate" -> fromDate = DateOnlyHelper.unmarshal(reader)
                "FromDateTime" -> fromDateTime = DateHelper.unmarshal(reader)
                "ToDate" -> toDate = DateOnlyHelper.unmarshal(reader)
                "ToDateTime" -> toDateTime = DateHelper.unmarshal(reader)
                "By" -> by = ModificatorTypeHelper.unmarshal(reader)
                "DateTime" -> dateTime = DateHelper.unmarshal(reader)
                else -> reader.skip()
            }

            reader.readCont()
        }

        reader.endObject()

        // The required fields are checked only after endObject. A missing By or DateTime is
        // therefore reported after the whole object has been consumed.
        if (by == null) throw IOException("bad json, missing by")
        if (dateTime == null) throw IOException("bad json, missing dateTime")

        return PausedType(fromDate, fromDateTime, toDate, toDateTime, by, dateTime)
    }
}
