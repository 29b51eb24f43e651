/*
 * Converts a CreatedWithOptionalAuthorisationIdentifierType to and from a JSON object with the
 * keys By and DateTime. The nested by value goes through
 * ModificatorWithOptionalAuthorisationIdentifierTypeHelper and the date goes through DateHelper.
 * marshal writes both keys in a fixed order. unmarshal accepts them in any order, skips unknown
 * keys, keeps the last value of a repeated key, and throws IOException when either key is absent.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.DateHelper
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException
import java.util.Date

object CreatedWithOptionalAuthorisationIdentifierTypeHelper {
    @Throws(IOException::class)
    fun marshal(`object`: CreatedWithOptionalAuthorisationIdentifierType, out: JSONWriter) {

        out.startObject()

        out.writeKey("By")
        ModificatorWithOptionalAuthorisationIdentifierTypeHelper.marshal(`object`.by, out)
        // cont() is called only between the two entries, so nothing comes before the first key or
        // after the last.
        out.cont()

        out.writeKey("DateTime")
        DateHelper.marshal(`object`.dateTime, out)

        out.endObject()
    }

    @Throws(IOException::class)
    fun unmarshal(reader: JSONReader): CreatedWithOptionalAuthorisationIdentifierType {
        var by: ModificatorWithOptionalAuthorisationIdentifierType? = null
        var dateTime: Date? = null

        reader.startObject()
        while (!reader.isEndObject()) {
            val key = reader.readKey()
            when (key) {
                "By" -> {
                    by = ModificatorWithOptionalAuthorisationIdentifierTypeHelper.unmarshal(reader)
                }
                "DateTime" -> {
                    dateTime = DateHelper.unmarshal(reader)
                }
                else -> {
                    skip(reader)
                }
            }
            // Runs after every value, skipped ones included, so the next isEndObject check lands
            // on either the next key or the closing brace.
            reader.readCont()
        }
        reader.endObject()

        if (by == null) {
            throw IOException("bad json, missing by")
        }
        if (dateTime == null) {
            throw IOException("bad json, missing dateTime")
        }

        return CreatedWithOptionalAuthorisationIdentifierType(by, dateTime)
    }
}
