package com.obnefen.schema2typescript.javart

import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone

/**
 * Reads and writes a point in time as an ISO-8601 string (xs:dateTime). It writes UTC with
 * milliseconds, e.g. "2006-06-16T12:04:20.869Z", and reads the forms the schema allows: with or
 * without seconds and fraction, with "Z", an offset or no zone (local time), or a bare date.
 */
object DateHelper {

    fun marshal(v: Date, writer: JSONWriter) {
        // A new format on each call, since a SimpleDateFormat instance must not be shared between
        // threads.
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        format.timeZone = TimeZone.getTimeZone("UTC")
        writer.writeString(format.format(v))
    }

    @Throws(IOException::class)
    fun unmarshal(reader: JSONReader): Date {
        val text = reader.readString()
        val m = DATE_TIME.matchEntire(text) ?: throw reader.fail("$text is not a date-time")
        val g = m.groupValues
        // Group 8 is the zone; empty means no zone was given.
        val zone = g[8]
        // An offset such as "+0130", "+01:30" or "+01" becomes "GMT+01:30", "GMT+01:30" or
        // "GMT+01:00".
        val calendar = GregorianCalendar(
            when {
                zone.isEmpty() -> TimeZone.getDefault()
                zone == "Z" -> TimeZone.getTimeZone("UTC")
                else -> TimeZone.getTimeZone("GMT" + zone.substring(0, 3) + ":" + zone.substring(3).removePrefix(":").ifEmpty { "00" })
            }
        )
        // Non-lenient, so an impossible value such as month 13 makes calendar.time throw instead
        // of rolling over.
        calendar.isLenient = false
        calendar.clear()
        // Missing time parts count as 0, so a bare date is midnight in the chosen zone.
        calendar.set(g[1].toInt(), g[2].toInt() - 1, g[3].toInt(), g[4].ifEmpty { "0" }.toInt(), g[5].ifEmpty { "0" }.toInt(), g[6].ifEmpty { "0" }.toInt())
        // Only milliseconds are kept from a longer fraction.
        calendar.set(Calendar.MILLISECOND, g[7].padEnd(3, '0').substring(0, 3).toInt())
        return try {
            calendar.time
        } catch (e: IllegalArgumentException) {
            throw reader.fail("$text is not a date-time")
        }
    }

    private val DATE_TIME = Regex("""(\d{4})-(\d{2})-(\d{2})(?:T(\d{2}):(\d{2})(?::(\d{2})(?:\.(\d+))?)?)?(Z|[+-]\d{2}(?::?\d{2})?)?""")
}
