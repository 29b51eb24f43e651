/*
 * Reads and writes ModifiedType as an object with By and DateTime keys, using
 * ModificatorTypeHelper and DateHelper; the format matches ModifiedNonclinicalTypeHelper key for
 * key.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.DateHelper
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException
import java.util.Date

object ModifiedTypeHelper {
    /**
     * Writes both keys unconditionally, By first, with one cont() between them.
     */
    @Throws(IOException::class)
    fun marshal(o: ModifiedType, writer: JSONWriter) {
        writer.startObject()
        writer.writeKey("By")
        ModificatorTypeHelper.marshal(o.by, writer)
        writer.cont()
        writer.writeKey("DateTime")
        DateHelper.marshal(o.dateTime, writer)
        writer.endObject()
    }

    @Throws(IOException::class)
    fun unmarshal(reader: JSONReader): ModifiedType {
        var by: ModificatorType? = null
        var dateTime: Date? = null
        reader.startObject()
        // Each loop pass consumes one key and its value, and readCont then steps to the next; an
        // unknown key's value goes to skip.
        while (!reader.isEndObject()) {
            val _name = reader.readKey()
            when (_name) {
                "By" -> {
                    by = ModificatorTypeHelper.unmarshal(reader)
                }
                "DateTime" -> {
                    dateTime = DateHelper.unmarshal(reader)
                }
                else -> {
                    skip(reader)
                }
            }
            reader.readCont()
        }
        reader.endObject()

        // An object lacking By or DateTime fails here with IOException rather than yielding a
        // partly filled value.
        if (by == null) {
            throw IOException("bad json, missing by")
        }
        if (dateTime == null) {
            throw IOException("bad json, missing dateTime")
        }
        return ModifiedType(by, dateTime)
    }
}
