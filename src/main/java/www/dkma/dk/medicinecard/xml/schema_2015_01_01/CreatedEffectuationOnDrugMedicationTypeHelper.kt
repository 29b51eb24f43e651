/*
 * Converts CreatedEffectuationOnDrugMedicationType to and from a JSON object with the keys
 * "Identifier" and "EffectuationIdentifier". marshal writes the identifier as one long and the
 * list as an array. unmarshal reads the keys in any order and collects them into local variables.
 * It builds the data class only after the closing brace has been consumed.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.LongHelper
import com.obnefen.schema2typescript.javart.skip
import java.io.IOException
import java.util.ArrayList

object CreatedEffectuationOnDrugMedicationTypeHelper {

    @Throws(IOException::class)
    fun marshal(o: CreatedEffectuationOnDrugMedicationType, writer: JSONWriter) {
        writer.startObject()
        writer.writeKey("Identifier")
        LongHelper.marshal(o.identifier, writer)

        writer.cont()
        writer.writeKey("EffectuationIdentifier")
        writer.startArray()
        // The size is read once. An empty list still produces "[]", so the key is always present
        // in the output.
        val size = o.effectuationIdentifier.size
        for (i in 0 until size) {
            // Every element except the first gets a separator before it, so [3,4] is written as 3,
            // cont, 4.
            if (i > 0) {
                writer.cont()
            }

            val v = o.effectuationIdentifier[i]
            LongHelper.marshal(v, writer)
        }
        writer.endArray()

        writer.endObject()
    }

    @Throws(IOException::class)
    fun unmarshal(reader: JSONReader): CreatedEffectuationOnDrugMedicationType {
        // Null means the key has not been seen yet. A repeated "Identifier" key overwrites the
        // earlier value.
        var identifier: Long? = null
        // The list starts empty, so an absent key gives an empty list rather than an error, and
        // repeated keys append.
        val effectuationIdentifier: MutableList<Long> = ArrayList()

        reader.startObject()
        while (!reader.isEndObject) {
            val key = reader.readKey()
            when (key) {
                "Identifier" -> {
                    identifier = LongHelper.unmarshal(reader)
                }

                "EffectuationIdentifier" -> {
                    // A bare number instead of an array is accepted as a one-element list, so 7
                    // gives [7].
                    if (reader.isStartArray) {
                        reader.startArray()
                        if (!reader.isEndArray) {
                            // read first value
                            val v = LongHelper.unmarshal(reader)
                            effectuationIdentifier.add(v)

                            // read remaining values
                            while (reader.readCont()) {
                                val vv = LongHelper.unmarshal(reader)
                                effectuationIdentifier.add(vv)
                            }
                        }
                        reader.endArray()
                    } else {
                        // read only value
                        val v = LongHelper.unmarshal(reader)
                        effectuationIdentifier.add(v)
                    }
                }

                else -> {
                    // Ignore unknown properties and their values (and sub-values)
                    skip(reader)
                }
            }
            // Consumes the separator after each property. Its result is ignored because the loop
            // condition checks for the closing brace.
            reader.readCont()
        }
        reader.endObject()

        // Only the identifier is required, and the list may be empty.
        if (identifier == null) {
            throw IOException("bad json, missing identifier")
        }

        return CreatedEffectuationOnDrugMedicationType(
            identifier,
            effectuationIdentifier
        )
    }
}
