/*
 * Converts LatestDosageDispensingEffectuationType to and from JSON. It writes one Created member
 * through CreatedTypeHelper. When reading, it scans the object for that key, skips any others, and
 * fails if Created is never found.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

object LatestDosageDispensingEffectuationTypeHelper {

    fun marshal(o: LatestDosageDispensingEffectuationType, writer: JSONWriter) {
        writer.startObject()
        // Required
        run {
            writer.writeKey("Created")
            val v1 = o.created
            CreatedTypeHelper.marshal(v1, writer)
        }
        writer.endObject()
    }

    fun unmarshal(reader: JSONReader): LatestDosageDispensingEffectuationType {
        var created: CreatedType? = null
        reader.startObject()
        while (!reader.isEndObject()) {
            val name = reader.readKey()
            when (name) {
                "Created" -> {
                    // If Created appears more than once, the last occurrence wins.
                    val v1 = CreatedTypeHelper.unmarshal(reader)
                    created = v1
                }
                else -> {
                    skip(reader)
                }
            }
            reader.readCont()
        }
        reader.endObject()
        // Created is required; an object without it, including {}, throws IOException instead of
        // producing a value.
        if (created == null) {
            throw IOException("bad json, missing created")
        }
        val createdValue: CreatedType = created
        return LatestDosageDispensingEffectuationType(createdValue)
    }
}
