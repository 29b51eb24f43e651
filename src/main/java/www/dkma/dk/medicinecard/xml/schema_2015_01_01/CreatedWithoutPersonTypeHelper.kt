/*
 * Converts CreatedWithoutPersonType to and from a JSON object with the keys "By" and "DateTime",
 * handing each field to its own helper. Marshal always writes both keys. Unmarshal accepts the
 * keys in any order, skips unknown keys and requires both.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.DateHelper
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException
import java.util.Date

object CreatedWithoutPersonTypeHelper {
    @Throws(IOException::class)
    fun marshal(o: CreatedWithoutPersonType, writer: JSONWriter) {
        writer.startObject()

        writer.writeKey("By")
        ModificatorWithoutPersonTypeHelper.marshal(o.by, writer)

        // cont() writes the separator between entries, so it goes before the second key only and
        // never before the first.
        writer.cont()
        writer.writeKey("DateTime")
        DateHelper.marshal(o.dateTime, writer)

        writer.endObject()
    }

    @Throws(IOException::class)
    fun unmarshal(reader: JSONReader): CreatedWithoutPersonType {
        var by: ModificatorWithoutPersonType? = null
        var dateTime: Date? = null

        reader.startObject()
        // Each pass reads one key and its value, then readCont consumes the separator before the
        // end check runs again.
        while (!reader.isEndObject) {
            when (reader.readKey()) {
                "By" -> by = ModificatorWithoutPersonTypeHelper.unmarshal(reader)
                "DateTime" -> dateTime = DateHelper.unmarshal(reader)
                else -> skip(reader)
            }

            reader.readCont()
        }
        reader.endObject()

        // A missing key is an error rather than a default; if a key repeats, the last value read
        // wins.
        if (by == null) throw IOException("bad json, missing by")
        if (dateTime == null) throw IOException("bad json, missing dateTime")

        return CreatedWithoutPersonType(
            by = by,
            dateTime = dateTime,
        )
    }
}
