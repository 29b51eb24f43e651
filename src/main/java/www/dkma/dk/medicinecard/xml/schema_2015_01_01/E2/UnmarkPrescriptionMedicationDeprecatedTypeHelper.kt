/*
 * Converts UnmarkPrescriptionMedicationDeprecatedType to and from JSON, using the same writer-flag
 * and reader-loop pattern as the other helpers in this package. marshal always writes Identifier
 * first, then ModifiedBy and ModificationMetadata when they are non-null. unmarshal accepts keys
 * in any order and skips unknown ones. It fails with an IOException only when Identifier is
 * absent.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.LongHelper
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip
import java.io.IOException

object UnmarkPrescriptionMedicationDeprecatedTypeHelper {
    @Throws(IOException::class)
    fun marshal(o: UnmarkPrescriptionMedicationDeprecatedType, writer: JSONWriter) {
        var __notFirst__ = false
        writer.startObject()
        // Simple type

        if (__notFirst__) writer.cont()
        __notFirst__ = true
        writer.writeKey("Identifier")
        LongHelper.marshal(o.identifier, writer)
        if (o.modifiedBy != null) {
            if (__notFirst__) writer.cont()
            __notFirst__ = true
            writer.writeKey("ModifiedBy")
            ModificatorTypeHelper.marshal(o.modifiedBy, writer)
        }
        if (o.modificationMetadata != null) {
            if (__notFirst__) writer.cont()
            __notFirst__ = true
            writer.writeKey("ModificationMetadata")
            run {
                writer.startArray()
                run {
                    val len = o.modificationMetadata.size
                    // An empty list gives an empty array, since 0..-1 has no elements. For three
                    // items, cont runs twice.
                    for (i in 0..len - 1) {
                        if (i > 0) writer.cont()
                        StringHelper.marshal(o.modificationMetadata.get(i), writer)
                    }
                }
                writer.endArray()
            }
        }
        writer.endObject()
    }

    @Throws(IOException::class)
    fun unmarshal(reader: JSONReader): UnmarkPrescriptionMedicationDeprecatedType {
        var identifier: Long? = null
        var modifiedBy: ModificatorType? = null
        // The list starts empty, so the result holds an empty list, never null, when
        // ModificationMetadata is absent. Repeated keys append to this same list.
        var modificationMetadata: MutableList<String> = java.util.ArrayList<String>()

        reader.startObject()
        while (!reader.isEndObject()) {
            val key = reader.readKey()
            when (key) {
                "Identifier" -> identifier = LongHelper.unmarshal(reader)
                "ModifiedBy" -> modifiedBy = ModificatorTypeHelper.unmarshal(reader)
                "ModificationMetadata" -> {
                    val target = modificationMetadata
                    // Accepts either an array of strings or a single string
                    if (reader.isStartArray()) {
                        reader.startArray()
                        if (!reader.isEndArray()) {
                            do {
                                target.add(StringHelper.unmarshal(reader))
                            } while (reader.readCont())
                        }
                        reader.endArray()
                    } else {
                        target.add(StringHelper.unmarshal(reader))
                    }
                }
                else -> skip(reader)
            }
            // The result of readCont is ignored, and only isEndObject ends the loop.
            reader.readCont()
        }
        reader.endObject()

        // identifier is boxed so that its absence can be detected, and a value of 0 is accepted
        // like any other.
        if (identifier == null) throw IOException("bad json, missing identifier")


        return UnmarkPrescriptionMedicationDeprecatedType(identifier!!, modifiedBy, modificationMetadata)
    }
}
