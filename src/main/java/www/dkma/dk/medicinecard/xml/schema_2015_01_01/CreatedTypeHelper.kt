/*
 * Serialises CreatedType as a JSON object with a nested "By" object and a "DateTime" value. It
 * passes each field to ModificatorTypeHelper and DateHelper respectively. unmarshal accepts the
 * keys in any order, skips unrecognised ones and requires both before it builds the result.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.DateHelper
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.skip
import java.io.IOException
import java.util.Date

object CreatedTypeHelper {

    @Throws(IOException::class)
    fun marshal(o: CreatedType, writer: JSONWriter) {
        writer.startObject()
        writer.writeKey("By")
        ModificatorTypeHelper.marshal(o.by, writer)

        writer.cont()
        writer.writeKey("DateTime")
        // Written second, after the separator, so the output key order is always By then DateTime.
        DateHelper.marshal(o.dateTime, writer)

        writer.endObject()
    }

    @Throws(IOException::class)
    fun unmarshal(reader: JSONReader): CreatedType {
        // Both fields start null, and if either is missing from the input, unmarshal throws after
        // the object is closed.
        var by: ModificatorType? = null
        var dateTime: Date? = null

        reader.startObject()
        while (!reader.isEndObject) {
            val key = reader.readKey()
            when (key) {
                "By" -> {
                    by = ModificatorTypeHelper.unmarshal(reader)
                }

                "DateTime" -> {
                    dateTime = DateHelper.unmarshal(reader)
                }

                else -> {
                    // Ignore unknown properties and their values (and sub-values)
                    skip(reader)
                }
            }
            reader.readCont()
        }
        reader.endObject()

        // By is checked first, so input that lacks both keys reports "missing by".
        if (by == null) {
            throw IOException("bad json, missing by")
        }
        if (dateTime == null) {
            throw IOException("bad json, missing dateTime")
        }

        return CreatedType(
            by,
            dateTime
        )
    }
}
