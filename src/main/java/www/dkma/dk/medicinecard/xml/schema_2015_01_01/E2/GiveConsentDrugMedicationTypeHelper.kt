/*
 * Converts GiveConsentDrugMedicationType to and from JSON through the streaming JSONWriter and
 * JSONReader. marshal always writes Identifier first and then adds ModifiedBy and
 * ModificationMetadata only when they are non-null. unmarshal accepts the keys in any order and
 * collects them into local variables. It then builds the object, throwing IOException if
 * Identifier never appeared. Nested values go through LongHelper, ModificatorTypeHelper and
 * StringHelper, so each field's JSON shape is set by that helper.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.LongHelper
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

object GiveConsentDrugMedicationTypeHelper {

    /**
     * Identifier is written first with no leading separator, so each later field must call
     * writer.cont() before its key; moving an optional field ahead of it would break that
     * separator rule.
     */
    fun marshal(o: GiveConsentDrugMedicationType, writer: JSONWriter) {
        writer.startObject()
        // Required
        run {
            writer.writeKey("Identifier")
            val v1 = o.identifier
            LongHelper.marshal(v1, writer)
        }
        // A null optional field is left out of the output entirely rather than written as a JSON
        // null.
        if (null != o.modifiedBy) {
            writer.cont()
            writer.writeKey("ModifiedBy")
            val v2 = o.modifiedBy!!
            ModificatorTypeHelper.marshal(v2, writer)
        }
        if (null != o.modificationMetadata) {
            writer.cont()
            writer.writeKey("ModificationMetadata")
            writer.startArray()
            run {
                val size = o.modificationMetadata!!.size
                // Separators go only between elements, so a list of size 3 gets cont() before
                // index 1 and index 2, two in all. An empty list writes [].
                for (i in 0 until size) {
                    if (i > 0) {
                        writer.cont()
                    }
                    val v3 = o.modificationMetadata!![i]
                    StringHelper.marshal(v3, writer)
                }
            }
            writer.endArray()
        }
        writer.endObject()
    }

    fun unmarshal(reader: JSONReader): GiveConsentDrugMedicationType {
        var identifier: Long? = null
        var modifiedBy: ModificatorType? = null
        // The list starts empty rather than null, so an absent key yields an empty list. A null
        // modificationMetadata is not written by marshal, so it reads back as an empty list.
        val modificationMetadata = ArrayList<String>()
        reader.startObject()
        // Each pass reads one key and its value. readCont then consumes the separator that
        // follows.
        while (!reader.isEndObject()) {
            val name = reader.readKey()
            when (name) {
                "Identifier" -> {
                    val v1 = LongHelper.unmarshal(reader)
                    identifier = v1
                }
                "ModifiedBy" -> {
                    val v2 = ModificatorTypeHelper.unmarshal(reader)
                    modifiedBy = v2
                }
                "ModificationMetadata" -> {
                    // Both an array and a single bare string are accepted; either way the values
                    // are appended. A repeated key appends to the same list, while a repeated
                    // Identifier or ModifiedBy keeps only the last value.
                    if (reader.isStartArray()) {
                        reader.startArray()
                        // The do-while reads at least one element, so an empty array has to be
                        // caught here first.
                        if (!reader.isEndArray()) {
                            // Loop array
                            do {
                                val v3 = StringHelper.unmarshal(reader)
                                modificationMetadata.add(v3)
                            } while (reader.readCont())
                        }
                        reader.endArray()
                    } else {
                        val v3 = StringHelper.unmarshal(reader)
                        modificationMetadata.add(v3)
                    }
                }
                else -> {
                    // Unknown keys are consumed and discarded, so extra members do not stop the
                    // parse.
                    skip(reader)
                }
            }
            reader.readCont()
        }
        reader.endObject()
        // Identifier is the only required key; ModifiedBy may remain null.
        if (identifier == null) {
            throw IOException("bad json, missing identifier")
        }
        val identifierValue: Long = identifier
        return GiveConsentDrugMedicationType(identifierValue, modifiedBy, modificationMetadata)
    }
}
