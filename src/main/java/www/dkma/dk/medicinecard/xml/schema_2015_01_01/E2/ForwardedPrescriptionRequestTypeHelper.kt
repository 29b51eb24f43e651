/*
 * Converts ForwardedPrescriptionRequestType to and from JSON with the streaming reader and writer.
 * Identifier is mandatory in both directions, and Version is written and read only when present.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.LongHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

object ForwardedPrescriptionRequestTypeHelper {
    @Throws(IOException::class)
    fun marshal(o: ForwardedPrescriptionRequestType, writer: JSONWriter) {
        writer.startObject()
        writer.writeKey("Identifier")
        LongHelper.marshal(o.identifier, writer)
        // Version is omitted entirely when null, so a null version round-trips as an absent key.
        if (o.version != null) {
            writer.cont()
            writer.writeKey("Version")
            LongHelper.marshal(o.version, writer)
        }
        writer.endObject()

    }

    @Throws(IOException::class)
    fun unmarshal(reader: JSONReader): ForwardedPrescriptionRequestType {
        var identifier: Long? = null
        var version: Long? = null

        reader.startObject()

        while (!reader.isEndObject()) {
            // Keys may come in any order. A repeated key keeps its last value, and unknown keys
            // are skipped.
            when (reader.readKey()) {
                "Identifier" -> identifier = LongHelper.unmarshal(reader)
                "Version" -> version = LongHelper.unmarshal(reader)
                else -> reader.skip()
            }

            reader.readCont()
        }

        reader.endObject()

        // A missing Version stays null, but a missing Identifier rejects the whole object.
        if (identifier == null) {
            throw IOException("bad json, missing identifier")
        }

        return ForwardedPrescriptionRequestType(identifier, version)
    }

}
