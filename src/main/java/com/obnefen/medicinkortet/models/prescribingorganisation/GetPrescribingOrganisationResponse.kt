/*
 * Parses a JSON response object into a list of prescribing organisation entries. Only the
 * PrescribingOrganisationEntry key is read, and every other key is skipped. If the key is missing,
 * the result is an empty list. If the key appears more than once, each occurrence appends to the
 * same list.
 */
package com.obnefen.medicinkortet.models.prescribingorganisation

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.skip
import java.io.IOException

data class GetPrescribingOrganisationResponse(
    val prescribingOrganisationEntries: MutableList<PrescribingOrganisationEntry>
) {

    companion object Marshal {

        @Throws(IOException::class)
        fun unmarshal(reader: JSONReader): GetPrescribingOrganisationResponse {
            var _prescribingOrganisationEntries = mutableListOf<PrescribingOrganisationEntry>()
            reader.startObject()
            while (!reader.isEndObject) {
                val key = reader.readKey()
                if (key == "PrescribingOrganisationEntry") {
                    // The entry may be sent either as a single object or as an array of objects
                    if (reader.isStartArray) {
                        reader.startArray()
                        // An empty array has no first element, so this check keeps the do-while
                        // from parsing one. Otherwise the loop keeps reading while readCont
                        // reports another element.
                        if (!reader.isEndArray) {
                            do {
                                _prescribingOrganisationEntries.add(PrescribingOrganisationEntry.unmarshal(reader))
                            } while (reader.readCont())
                        }
                        reader.endArray()
                    } else {
                        _prescribingOrganisationEntries.add(PrescribingOrganisationEntry.unmarshal(reader))
                    }
                } else {
                    skip(reader)
                }

                // Advances past the separator after each value before the loop tests whether the
                // object has ended.
                reader.readCont()
            }
            reader.endObject()
            return GetPrescribingOrganisationResponse(_prescribingOrganisationEntries)
        }
    }
}
