/*
 * Converts DetachPrescriptionMedicationType to and from a JSON object whose Identifier is an array
 * of longs. marshal writes Identifier first, then writes ModifiedBy and ModificationMetadata only
 * when they are non-null. unmarshal reads the keys in any order, skips unknown ones, and collects
 * both list fields into lists that start empty. No key is required, so {} reads back with an empty
 * identifier list, a null modifiedBy and an empty modificationMetadata.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.LongHelper
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

object DetachPrescriptionMedicationTypeHelper {
    @Throws(IOException::class)
    fun marshal(`object`: DetachPrescriptionMedicationType, out: JSONWriter) {

        out.startObject()

        out.writeKey("Identifier")
        // Identifier is always written as an array, even for one value or none, for example [7] or
        // []. cont() separates elements only from the second one onward.
        out.startArray()
        for (i in 0 until `object`.identifier.size) {
            if (i > 0) {
                out.cont()
            }
            LongHelper.marshal(`object`.identifier[i], out)
        }
        out.endArray()

        // Identifier always comes first, so each optional field writes cont() before its key.
        if (`object`.modifiedBy != null) {
            out.cont()
            out.writeKey("ModifiedBy")
            ModificatorTypeHelper.marshal(`object`.modifiedBy, out)
        }

        if (`object`.modificationMetadata != null) {
            out.cont()
            out.writeKey("ModificationMetadata")

            out.startArray()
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
    fun unmarshal(reader: JSONReader): DetachPrescriptionMedicationType {

        var identifier = mutableListOf<Long>()
        var modifiedBy: ModificatorType? = null
        var modificationMetadata:MutableList<String> = mutableListOf()

        reader.startObject()
        while (!reader.isEndObject()) {
            val key = reader.readKey()
            when (key) {
                "Identifier" -> {
                    // A bare number is also accepted: "Identifier": 7 appends 7, while [7, 8]
                    // appends two values. Repeated Identifier keys keep appending to the same
                    // list.
                    if (reader.isStartArray()) {
                        reader.startArray()
                        // Guards the do-while so that an empty array adds nothing instead of
                        // trying to read a missing element.
                        if (!reader.isEndArray()) {
                            // readCont() at the end of each pass moves past the separator and
                            // returns false after the last element, which ends the loop.
                            do {
                                identifier!!.add(LongHelper.unmarshal(reader))
                            } while (reader.readCont())
                        }
                        reader.endArray()
                    } else {
                        identifier!!.add(LongHelper.unmarshal(reader))
                    }
                }
                "ModifiedBy" -> {
                    modifiedBy = ModificatorTypeHelper.unmarshal(reader)
                }
                "ModificationMetadata" -> {
                    // This follows the same array-or-single-value rule as Identifier, so "x" and
                    // ["x"] both produce a one-element list.
                    if (reader.isStartArray()) {
                        reader.startArray()
                        if (!reader.isEndArray()) {
                            do {
                                modificationMetadata!!.add(StringHelper.unmarshal(reader))
                            } while (reader.readCont())
                        }
                        reader.endArray()
                    } else {
                        modificationMetadata!!.add(StringHelper.unmarshal(reader))
                    }
                }
                else -> {
                    skip(reader)
                }
            }
            // Runs after every value so the isEndObject check lands on the next key or the closing
            // brace.
            reader.readCont()
        }
        reader.endObject()

        return DetachPrescriptionMedicationType(
                identifier = identifier,
                modifiedBy = modifiedBy,
                modificationMetadata = modificationMetadata
        )
    }
}
