/*
 * Writes and reads an UnwithdrawnDrugMedicationType as a JSON object with the keys Identifier and
 * Version, using LongHelper for both values. It matches UnpausedDrugMedicationTypeHelper field for
 * field.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.LongHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

object UnwithdrawnDrugMedicationTypeHelper {

    @Throws(IOException::class)
    fun marshal(o: UnwithdrawnDrugMedicationType, writer: JSONWriter) {
        writer.startObject()
        writer.writeKey("Identifier")
        LongHelper.marshal(o.identifier, writer)
        writer.cont()
        writer.writeKey("Version")
        LongHelper.marshal(o.version, writer)
        writer.endObject()
    }

    @Throws(IOException::class)
    fun unmarshal(reader: JSONReader): UnwithdrawnDrugMedicationType {
        reader.startObject()
        // Both start as null; a key read twice keeps its later value, and unknown keys go to skip.
        var identifier: Long? =  null
        var version: Long? =  null
        while (!reader.isEndObject) {
            val key = reader.readKey()
            when (key) {
                "Identifier" -> identifier = LongHelper.unmarshal(reader)
                "Version" -> version = LongHelper.unmarshal(reader)
                else -> skip(reader)
            }
            reader.readCont()
        }
        reader.endObject()
        // Validation waits until after endObject so the reader has moved past the object. A
        // missing Identifier is reported before a missing Version.
        if (identifier == null) throw IOException("bad json, missing identifier")
        if (version == null) throw IOException("bad json, missing version")
        return UnwithdrawnDrugMedicationType(identifier, version)
    }
}
