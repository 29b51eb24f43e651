/*
 * Maps CreatedType to and from a JSON object with the keys By and DateTime. The modificator goes
 * through ModificatorTypeHelper and the timestamp through DateHelper.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.DateHelper
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException
import java.util.Date

object CreatedTypeHelper {
    @Throws(IOException::class)
    fun marshal(o: CreatedType, writer: JSONWriter) {
        // Both keys are always written with By first, so cont is needed only before DateTime.
        writer.startObject()
        writer.writeKey("By")
        ModificatorTypeHelper.marshal(o.by, writer)
        writer.cont()
        writer.writeKey("DateTime")
        DateHelper.marshal(o.dateTime, writer)
        writer.endObject()
    }

    @Throws(IOException::class)
    fun unmarshal(reader: JSONReader): CreatedType {
        var by: ModificatorType? = null
        var dateTime: Date? = null

        reader.startObject()
        while (!reader.isEndObject()) {
            when (reader.readKey()) {
                "By" -> by = ModificatorTypeHelper.unmarshal(reader)
                "DateTime" -> dateTime = DateHelper.unmarshal(reader)
                else -> skip(reader)
            }
            reader.readCont()
        }
        reader.endObject()

        // Both fields are required; a missing key throws IOException once the object has been read
        // in full.
        if (by == null) throw IOException("bad json, missing by")
        if (dateTime == null) throw IOException("bad json, missing dateTime")

        return CreatedType(by, dateTime)
    }
}
