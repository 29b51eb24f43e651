package com.obnefen.schema2typescript.javart

import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

/**
 * Reads and writes a DateOnly as "yyyy-MM-dd" (xs:date). A zone suffix such as "Z" or "+01:00"
 * is accepted and ignored: the day is kept as local midnight.
 */
object DateOnlyHelper {

    fun marshal(v: DateOnly, writer: JSONWriter) {
        // Formats in the device's zone, matching the local midnight unmarshal builds.
        writer.writeString(SimpleDateFormat("yyyy-MM-dd", Locale.US).format(v.date))
    }

    @Throws(IOException::class)
    fun unmarshal(reader: JSONReader): DateOnly {
        val text = reader.readString()
        val m = DATE.matchEntire(text) ?: throw reader.fail("$text is not a date")
        // The device's zone, so the day reads the same when formatted locally; the zone suffix is
        // never read.
        val calendar = GregorianCalendar()
        // Non-lenient, so "2021-02-30" makes calendar.time throw, which becomes a read failure
        // below.
        calendar.isLenient = false
        calendar.clear()
        calendar.set(m.groupValues[1].toInt(), m.groupValues[2].toInt() - 1, m.groupValues[3].toInt())
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        return try {
            DateOnly(calendar.time)
        } catch (e: IllegalArgumentException) {
            throw reader.fail("$text is not a date")
        }
    }

    private val DATE = Regex("""(\d{4})-(\d{2})-(\d{2})(?:Z|[+-]\d{2}:\d{2})?""")
}
