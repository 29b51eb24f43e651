/*
 * Maps CreatedPrescriptionRequestType to and from a JSON object with Identifier and an optional
 * Version, both through LongHelper. Reading tolerates any key order and unknown keys, and only
 * Identifier is required.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.LongHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

object CreatedPrescriptionRequestTypeHelper {
    @Throws(IOException::class)
    fun marshal(o: CreatedPrescriptionRequestType, writer: JSONWriter) {
        writer.startObject();
        writer.writeKey("Identifier");
        LongHelper.marshal(o.identifier, writer);
        // A null version is omitted entirely, so the output then holds just Identifier.
        if (o.version != null) {
            writer.cont();
            writer.writeKey("Version");
            LongHelper.marshal(o.version, writer);
        }
        writer.endObject();
    }

    @Throws(IOException::class)
    fun unmarshal(reader: JSONReader): CreatedPrescriptionRequestType {
        var identifier: Long? = null
        var version: Long? = null

        reader.startObject()
        // The loop runs until the reader reports the object's end; unknown keys are skipped and a
        // repeated key's last value wins.
        while (!reader.isEndObject()) {
            when (reader.readKey()) {
                "Identifier" -> identifier = LongHelper.unmarshal(reader)
                "Version" -> version = LongHelper.unmarshal(reader)
                else -> skip(reader)
            }
            reader.readCont()
        }
        reader.endObject()

        // Only identifier is mandatory: {"Identifier":7} yields identifier 7 with version null.
        if (identifier == null) throw IOException("bad json, missing identifier")

        return CreatedPrescriptionRequestType(identifier, version)
    }
}
