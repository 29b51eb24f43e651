/*
 * Reads and writes CreatedWithOptionalAuthorisationIdentifierType as a JSON object. Its "By" field
 * is handled by ModificatorWithOptionalAuthorisationIdentifierTypeHelper and its "DateTime" field
 * by DateHelper. The reader takes keys in any order and skips unknown ones. Values stay in
 * nullable locals until the object closes, and both must then be present.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.DateHelper
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.skip
import java.io.IOException
import java.util.Date

object CreatedWithOptionalAuthorisationIdentifierTypeHelper {

    @Throws(IOException::class)
    fun marshal(o: CreatedWithOptionalAuthorisationIdentifierType, writer: JSONWriter) {
        writer.startObject()
        writer.writeKey("By")
        ModificatorWithOptionalAuthorisationIdentifierTypeHelper.marshal(o.by, writer)

        writer.cont()
        writer.writeKey("DateTime")
        DateHelper.marshal(o.dateTime, writer)

        writer.endObject()
    }

    @Throws(IOException::class)
    fun unmarshal(reader: JSONReader): CreatedWithOptionalAuthorisationIdentifierType {
        var by: ModificatorWithOptionalAuthorisationIdentifierType? = null
        var dateTime: Date? = null

        reader.startObject()
        // The loop ends only when the reader reports the closing brace. An empty object {} falls
        // straight through and then fails the by check.
        while (!reader.isEndObject) {
            val key = reader.readKey()
            when (key) {
                "By" -> {
                    by = ModificatorWithOptionalAuthorisationIdentifierTypeHelper.unmarshal(reader)
                }

                "DateTime" -> {
                    dateTime = DateHelper.unmarshal(reader)
                }

                else -> {
                    // Ignore unknown properties and their values (and sub-values)
                    skip(reader)
                }
            }
            // Consumes the comma after each property. If a key appears twice, the later value
            // overwrites the earlier one.
            reader.readCont()
        }
        reader.endObject()

        if (by == null) {
            throw IOException("bad json, missing by")
        }
        // Checked after by, so {"By":{...}} without DateTime is rejected with "missing dateTime".
        if (dateTime == null) {
            throw IOException("bad json, missing dateTime")
        }

        return CreatedWithOptionalAuthorisationIdentifierType(
            by,
            dateTime
        )
    }
}
