/*
 * Maps an UnpausedDrugMedicationType to and from a JSON object with the keys Identifier and
 * Version, each carried through LongHelper. marshal always writes both keys in that order.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.LongHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

object UnpausedDrugMedicationTypeHelper {

    @Throws(IOException::class)
    fun marshal(o: UnpausedDrugMedicationType, writer: JSONWriter) {
        writer.startObject()
        writer.writeKey("Identifier")
        LongHelper.marshal(o.identifier, writer)
        writer.cont()
        writer.writeKey("Version")
        LongHelper.marshal(o.version, writer)
        writer.endObject()
    }

    @Throws(IOException::class)
    fun unmarshal(reader: JSONReader): UnpausedDrugMedicationType {
        reader.startObject()
        // Nullable locals record which keys were seen. Both must appear, in either order, or
        // unmarshal throws an IOException after consuming the whole object; unknown keys are
        // skipped.
        var identifier: Long? =  null
        var version: Long? =  null
        while (!reader.isEndObject) {
            val key = reader.readKey()
            when (key) {
                "Identifier" -> identifier = LongHelper.unmarshal(reader)
                "Version" -> version = LongHelper.unmarshal(reader)
                else -> skip(reader)
            }
            // readCont() runs after every key, including skipped ones.
            reader.readCont()
        }
        reader.endObject()
        if (identifier == null) throw IOException("bad json, missing identifier")
        if (version == null) throw IOException("bad json, missing version")
        return UnpausedDrugMedicationType(identifier, version)
    }
}
