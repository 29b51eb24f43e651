/*
 * Writes PrescriptionReplicationStatusType as a JSON object with the single
 * LatestReplicationDateTime key, and reads it back while skipping any other keys.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.DateHelper
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException
import java.util.Date

object PrescriptionReplicationStatusTypeHelper {
    @Throws(IOException::class)
    fun marshal(`value`: PrescriptionReplicationStatusType, writer: JSONWriter) {
        writer.startObject()
        writer.writeKey("LatestReplicationDateTime")
        DateHelper.marshal(`value`.latestReplicationDateTime, writer)
        writer.endObject()
    }

    /**
     * Reads keys until the object ends, calling readCont() after each entry. A repeated
     * LatestReplicationDateTime key keeps the last value.
     */
    @Throws(IOException::class)
    fun unmarshal(reader: JSONReader): PrescriptionReplicationStatusType {
        reader.startObject()

        var latestReplicationDateTime: Date? = null

        while (!reader.isEndObject) {
            val key = reader.readKey()

            if ((key == "LatestReplicationDateTime")) {
                latestReplicationDateTime = DateHelper.unmarshal(reader)
            } else {
                skip(reader)
            }

            reader.readCont()
        }
        reader.endObject()

        // The date is required, so if it is absent once the object is closed, an IOException is
        // raised instead of returning an instance.
        if (latestReplicationDateTime == null) {
            throw IOException("bad json, missing latestReplicationDateTime")
        }
        val nonNullLatestReplicationDateTime = latestReplicationDateTime

        return PrescriptionReplicationStatusType(
        nonNullLatestReplicationDateTime
        )
    }
}
