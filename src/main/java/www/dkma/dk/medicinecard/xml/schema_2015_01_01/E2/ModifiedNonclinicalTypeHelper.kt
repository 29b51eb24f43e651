/*
 * Converts ModifiedNonclinicalType to and from a two-key object, By then DateTime, handing the
 * members to ModificatorTypeHelper and DateHelper; both keys are required when reading.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.DateHelper
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException
import java.util.Date

object ModifiedNonclinicalTypeHelper {
    /**
     * Both members are non-null, so both keys are always written and cont() is called exactly once
     * between them.
     */
    @Throws(IOException::class)
    fun marshal(o: ModifiedNonclinicalType, writer: JSONWriter) {
        writer.startObject()
        writer.writeKey("By")
        ModificatorTypeHelper.marshal(o.by, writer)
        writer.cont()
        writer.writeKey("DateTime")
        DateHelper.marshal(o.dateTime, writer)
        writer.endObject()
    }

    @Throws(IOException::class)
    fun unmarshal(reader: JSONReader): ModifiedNonclinicalType {
        var by: ModificatorType? = null
        var dateTime: Date? = null
        reader.startObject()
        // Keys may arrive in either order; unknown ones are skipped and a repeated key keeps its
        // last value.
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

        // Presence is checked only after the whole object is consumed, so a missing key raises
        // IOException naming the first absent field, by before dateTime.
        if (by == null) {
            throw IOException("bad json, missing by")
        }
        if (dateTime == null) {
            throw IOException("bad json, missing dateTime")
        }
        return ModifiedNonclinicalType(by, dateTime)
    }
}
