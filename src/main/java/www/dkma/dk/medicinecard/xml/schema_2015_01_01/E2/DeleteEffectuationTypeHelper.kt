/*
 * Converts DeleteEffectuationType to and from a JSON object. marshal always writes Identifier
 * first through LongHelper, then writes ModifiedBy through ModificatorTypeHelper and
 * ModificationMetadata as a string array. unmarshal reads the keys in any order, skips unknown
 * ones, and throws IOException if Identifier never appears.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.LongHelper
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

object DeleteEffectuationTypeHelper {
    @Throws(IOException::class)
    fun marshal(`object`: DeleteEffectuationType, out: JSONWriter) {

        out.startObject()

        out.writeKey("Identifier")
        LongHelper.marshal(`object`.identifier, out)

        // ModifiedBy and ModificationMetadata are written only when they are non-null. Each one
        // writes cont() before its key, because Identifier always comes first.
        if (`object`.modifiedBy != null) {
            out.cont()
            out.writeKey("ModifiedBy")
            ModificatorTypeHelper.marshal(`object`.modifiedBy, out)
        }

        if (`object`.modificationMetadata != null) {
            out.cont()
            out.writeKey("ModificationMetadata")

            out.startArray()
            // An empty list still writes the key, with the value [].
            for (i in 0 until `object`.modificationMetadata.size) {
                if (i > 0) {
                    out.cont()
                }
                StringHelper.marshal(`object`.modificationMetadata[i], out)
            }
            out.endArray()
        }

        out.endObject()
    }

    @Throws(IOException::class)
    fun unmarshal(reader: JSONReader): DeleteEffectuationType = run {

        var identifier: Long? = null
        var modifiedBy: ModificatorType? = null
        // The list starts empty rather than null, so a result from unmarshal never has a null
        // modificationMetadata, even when the key is absent. Marshalling such a result writes
        // ModificationMetadata as [].
        val modificationMetadata = mutableListOf<String>()

        reader.startObject()
        while (!reader.isEndObject()) {
            val key = reader.readKey()
            when (key) {
                "Identifier" -> {
                    identifier = LongHelper.unmarshal(reader)
                }
                "ModifiedBy" -> {
                    modifiedBy = ModificatorTypeHelper.unmarshal(reader)
                }
                "ModificationMetadata" -> {
                    // Both an array and a single bare string are accepted: ["a","b"] appends two
                    // entries and "a" appends one. A repeated key appends to the same list instead
                    // of replacing it.
                    if (reader.isStartArray()) {
                        reader.startArray()
                        // This check comes first so that [] skips the do-while, which would
                        // otherwise try to read an element that isn't there.
                        if (!reader.isEndArray()) {
                            do {
                                modificationMetadata!!.add(StringHelper.unmarshal(reader))
                            } while (reader.readCont())
                        }
                        reader.endArray()
                    } else {
                        modificationMetadata.add(StringHelper.unmarshal(reader))
                    }
                }
                else -> {
                    skip(reader)
                }
            }
            // Consumes what follows each value so the loop's end check sees the next key or the
            // closing brace.
            reader.readCont()
        }
        reader.endObject()

        // Only Identifier is required; a missing ModifiedBy stays null.
        if (identifier == null) {
            throw IOException("bad json, missing identifier")
        }

        DeleteEffectuationType(identifier, modifiedBy, modificationMetadata)
    }
}
