/*
 * Writes and reads a TimingType as a JSON object keyed SystemName, ServiceName and
 * TimeInMilliseconds, passing the values through StringHelper and IntHelper. TimingListTypeHelper
 * calls both methods once per list element.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.IntHelper
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

object TimingTypeHelper {

    @Throws(IOException::class)
    fun marshal(o: TimingType, writer: JSONWriter) {
        writer.startObject()
        writer.writeKey("SystemName")
        StringHelper.marshal(o.systemName, writer)
        // cont() is written after the first and second fields only, not before endObject.
        writer.cont()
        writer.writeKey("ServiceName")
        StringHelper.marshal(o.serviceName, writer)
        writer.cont()
        writer.writeKey("TimeInMilliseconds")
        IntHelper.marshal(o.timeInMilliseconds, writer)
        writer.endObject()
    }

    @Throws(IOException::class)
    fun unmarshal(reader: JSONReader): TimingType {
        reader.startObject()
        // The fields start as null so that a missing key can be detected. Keys may come in any
        // order, unknown keys are skipped, and a repeated key keeps its last value.
        var systemName: String? =  null
        var serviceName: String? =  null
        var timeInMilliseconds: Int? =  null
        while (!reader.isEndObject) {
            val key = reader.readKey()
            when (key) {
                "SystemName" -> systemName = StringHelper.unmarshal(reader)
                "ServiceName" -> serviceName = StringHelper.unmarshal(reader)
                "TimeInMilliseconds" -> timeInMilliseconds = IntHelper.unmarshal(reader)
                else -> skip(reader)
            }
            reader.readCont()
        }
        reader.endObject()
        // These checks run after endObject, so the whole object is consumed before an IOException
        // reports the first missing field.
        if (systemName == null) throw IOException("bad json, missing systemName")
        if (serviceName == null) throw IOException("bad json, missing serviceName")
        if (timeInMilliseconds == null) throw IOException("bad json, missing timeInMilliseconds")
        return TimingType(systemName, serviceName, timeInMilliseconds)
    }
}
