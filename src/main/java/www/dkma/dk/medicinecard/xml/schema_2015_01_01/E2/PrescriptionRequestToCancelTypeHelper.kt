/*
 * Converts PrescriptionRequestToCancelType to and from JSON through JSONWriter and JSONReader.
 * marshal writes one object whose keys come in a fixed order: Identifier, then the optional
 * ModificationMetadata, then CancellationReason. unmarshal accepts members in any order and
 * collects them into locals. It builds the data object only after the closing brace has been read,
 * so a missing required value is reported once the whole object is consumed.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.LongHelper
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

object PrescriptionRequestToCancelTypeHelper {
    @Throws(IOException::class)
    fun marshal(
        o: PrescriptionRequestToCancelType,
        writer: JSONWriter,
    ) {
        writer.startObject()
        writer.writeKey("Identifier")
        LongHelper.marshal(o.identifier, writer)
        // A null list writes no key at all, while an empty list writes an empty array. Because
        // Identifier is always written first, cont() can safely precede this key and the next one.
        // Inside the array, cont() precedes every element after the first.
        if (o.modificationMetadata != null) {
            writer.cont()
            writer.writeKey("ModificationMetadata")
            writer.startArray()
            for (item in 0 until o.modificationMetadata!!.size) {
                if (item > 0) {
                    writer.cont()
                }
                StringHelper.marshal(o.modificationMetadata!![item], writer)
            }
            writer.endArray()
        }
        writer.cont()
        writer.writeKey("CancellationReason")
        StringHelper.marshal(o.cancellationReason, writer)
        writer.endObject()
    }

    @Throws(IOException::class)
    fun unmarshal(reader: JSONReader): PrescriptionRequestToCancelType {
        var identifier: Long? = null
        // Starts empty rather than null, so the result holds an empty list whether the key is
        // absent or its array is empty. marshal then writes an empty array where a null list would
        // have written nothing.
        val modificationMetadata = mutableListOf<String>() // List
        var cancellationReason: String? = null

        reader.startObject()
        while (!reader.isEndObject) {
            val key = reader.readKey()

            when (key) {
                "Identifier" -> identifier = LongHelper.unmarshal(reader)
                "ModificationMetadata" -> {
                    // Accepts both an array and a lone string, e.g. "a" gives [a] and ["a","b"]
                    // gives [a, b]. A repeated key appends to the same list, while a repeated
                    // scalar key keeps its last value.
                    if (reader.isStartArray) {
                        reader.startArray()
                        // Guards the do-while, which reads one element before calling readCont, so
                        // an empty array adds nothing.
                        if (!reader.isEndArray) {
                            do {
                                val item = StringHelper.unmarshal(reader)
                                modificationMetadata.add(item)
                            } while (reader.readCont())
                        }
                        reader.endArray()
                    } else {
                        val item = StringHelper.unmarshal(reader)
                        modificationMetadata.add(item)

                    }
                }

                "CancellationReason" -> cancellationReason = StringHelper.unmarshal(reader)
                else -> skip(reader)
            }
            // Called after every member and its result is unused; the loop ends only when
            // isEndObject reports the closing brace.
            reader.readCont()
        }

        reader.endObject()
        // Required fields are checked only after endObject. The null checks also let the compiler
        // smart-cast the locals to non-null types for the constructor.
        if (identifier == null) {
            throw IOException("bad json, missing identifier")
        }
        if (cancellationReason == null) {
            throw IOException("bad json, missing cancellationReason")
        }

        return PrescriptionRequestToCancelType(identifier = identifier, modificationMetadata = modificationMetadata, cancellationReason = cancellationReason)
    }
}
