/*
 * Converts UnpauseDrugMedicationType to and from JSON through JSONWriter and JSONReader, with
 * marshal and unmarshal as mirror images. ModifiedBy is delegated to ModificatorTypeHelper, and
 * scalars to LongHelper or StringHelper, so nested values follow those helpers' formats.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.LongHelper
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

object UnpauseDrugMedicationTypeHelper {
    fun marshal(o: UnpauseDrugMedicationType, writer: JSONWriter) {
        writer.startObject()

        // Marshal property : identifier
        writer.writeKey("Identifier")
        LongHelper.marshal(o.identifier, writer)

        // Marshal optional property : modifiedBy
        if (o.modifiedBy != null) {
            // Identifier is always written first with no cont before it, so each later key needs
            // cont before it to separate it from the previous one.
            writer.cont()
            writer.writeKey("ModifiedBy")
            ModificatorTypeHelper.marshal(o.modifiedBy, writer)
        }

        // Marshal optional property : modificationMetadata
        if (o.modificationMetadata != null) {
            writer.cont()
            writer.writeKey("ModificationMetadata")
            writer.startArray()
            // A null list omits the key entirely, while an empty list still writes an empty array;
            // for elements a, b the calls are a, cont, b.
            for( i in (0 until o.modificationMetadata.size) ) {
                if (i > 0) {
                    writer.cont()
                }

                // Marshal array element
                StringHelper.marshal(o.modificationMetadata[i], writer)
            }
            writer.endArray()
        }

        writer.endObject()
    }

    /**
     * Keys may arrive in any order and unknown keys are skipped; a repeated Identifier keeps the
     * last value, and repeated ModificationMetadata entries append to one list.
     */
    fun unmarshal(reader: JSONReader): UnpauseDrugMedicationType {

        // Read property : identifier
        var _identifier: Long? = null

        // Read property : modifiedBy
        var _modifiedBy: ModificatorType? = null

        // Read property : modificationMetadata
        val _modificationMetadata: MutableList<String> = mutableListOf()

        reader.startObject()
        while (!reader.isEndObject()) {
            val prop = reader.readKey()
            when (prop) {
                "Identifier" -> {
                    // Unmarshal property : identifier
                    _identifier = LongHelper.unmarshal(reader)
                }
                "ModifiedBy" -> {
                    // Unmarshal property : modifiedBy
                    _modifiedBy = ModificatorTypeHelper.unmarshal(reader)
                }
                "ModificationMetadata" -> {
                    // Unmarshal optional property : modificationMetadata
                    if (reader.isStartArray()) {
                        // Accepts either an array or a single bare string, which becomes a
                        // one-element list; an empty array adds nothing because isEndArray is
                        // checked before the first read.
                        reader.startArray()
                        if (!reader.isEndArray()) {
                            do {
                                // Unmarshal array element
                                _modificationMetadata.add(StringHelper.unmarshal(reader))
                            } while (reader.readCont())
                        }
                        reader.endArray()
                    } else {
                        // Unmarshal array element
                        _modificationMetadata.add(StringHelper.unmarshal(reader))
                    }
                }
                else -> {
                    reader.skip()
                }
            }
            // Called once after every property, including skipped ones, before the end of the
            // object is tested again.
            reader.readCont()
        }
        // An absent ModificationMetadata leaves the list empty rather than null, so a marshalled
        // null comes back as an empty list; a missing Identifier raises IOException.
        reader.endObject()

        // Return the initialized object
        return UnpauseDrugMedicationType(
            identifier = _identifier ?: throw IOException ("bad json, missing identifier") ,
            modifiedBy = _modifiedBy,
            modificationMetadata = _modificationMetadata,
        )
    }
}
