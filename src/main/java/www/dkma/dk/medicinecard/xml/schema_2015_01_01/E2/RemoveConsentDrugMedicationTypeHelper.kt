/*
 * Converts RemoveConsentDrugMedicationType to and from JSON. marshal writes Identifier and then
 * whichever of ModifiedBy and ModificationMetadata are non-null, the latter as an array of
 * strings. unmarshal reads keys in any order, skips unknown ones and requires only Identifier.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.LongHelper
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

object RemoveConsentDrugMedicationTypeHelper {
    @Throws(IOException::class)
    fun marshal(o: RemoveConsentDrugMedicationType, writer: JSONWriter) {
        writer.startObject()
        writer.writeKey("Identifier")
        LongHelper.marshal(
            o.identifier,
            writer
        )
        // Identifier is always written first, so each optional field calls cont() before its key.
        if (o.modifiedBy != null) {
            writer.cont()
            writer.writeKey("ModifiedBy")
            ModificatorTypeHelper.marshal(
                o.modifiedBy,
                writer
            )
        }
        if (o.modificationMetadata != null) {
            writer.cont()
            writer.writeKey("ModificationMetadata")
            writer.startArray()
            val len0 = o.modificationMetadata.size
            // cont() goes only between elements. For ["a", "b"] the writer sees startArray, a,
            // cont, b, endArray, and an empty list writes just startArray and endArray.
            for (i0 in 0 until len0) {
                if (i0 > 0) {
                    writer.cont()
                }
                StringHelper.marshal(
                    o.modificationMetadata[i0],
                    writer
                )
            }
            writer.endArray()
        }
        writer.endObject()
    }

    @Throws(IOException::class)
    fun unmarshal(reader: JSONReader): RemoveConsentDrugMedicationType {
        var identifier: Long? = null
        var modifiedBy: ModificatorType? = null
        // The list starts empty rather than null, so the returned modificationMetadata is never
        // null. An object without the key reads back as an empty list, and marshalling that writes
        // an empty array where the original null wrote nothing.
        var modificationMetadata_0 = mutableListOf<String>()
        reader.startObject()
        while (!reader.isEndObject) {
            val key: String = reader.readKey()
            when (key) {
                "ModificationMetadata" -> {
                    // A single string in place of an array is also accepted and appended as one
                    // element. Because every occurrence appends, a repeated ModificationMetadata
                    // key adds to the list instead of replacing it.
                    if (reader.isStartArray) {
                        reader.startArray()
                        // The isEndArray check handles an empty array; otherwise the do-while
                        // reads one element at a time and continues while readCont() returns true.
                        if (!reader.isEndArray) {
                            do {
                                modificationMetadata_0.add(StringHelper.unmarshal(reader))
                            } while (reader.readCont())
                        }
                        reader.endArray()
                    } else {
                        modificationMetadata_0.add(StringHelper.unmarshal(reader))
                    }
                }
                "Identifier" -> {
                    identifier = LongHelper.unmarshal(reader)
                }
                "ModifiedBy" -> {
                    modifiedBy = ModificatorTypeHelper.unmarshal(reader)
                }
                else -> {
                    skip(reader)
                }
            }
            reader.readCont()
        }
        reader.endObject()
        // Identifier is the only required key, and a missing one throws IOException after the
        // object has been fully read.
        if (identifier === null) {
            throw IOException("bad json, missing identifier")
        }
        return RemoveConsentDrugMedicationType(identifier!!,
            modifiedBy,
            modificationMetadata_0)
    }

}
