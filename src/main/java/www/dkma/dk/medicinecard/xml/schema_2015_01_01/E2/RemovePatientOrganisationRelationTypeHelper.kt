/*
 * Converts RemovePatientOrganisationRelationType to and from JSON. Every field is optional, so
 * marshal writes only the non-null ones and tracks whether anything has been written yet to place
 * separators. unmarshal reads keys in any order, skips unknown ones and never fails for a missing
 * key.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.LongHelper
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.OrganisationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.OrganisationTypeHelper

object RemovePatientOrganisationRelationTypeHelper {
    @Throws(IOException::class)
    fun marshal(o: RemovePatientOrganisationRelationType, writer: JSONWriter) {
        writer.startObject()
        // first stays true until some field is written, and each later field calls cont() only
        // once first is false. With only identifier and organisation set, Identifier is written
        // without cont() and clears first, then Organisation is preceded by cont(). With every
        // field null the output is an empty object.
        var first = true
        if (o.modifiedBy != null) {
            writer.writeKey("ModifiedBy")
            ModificatorTypeHelper.marshal(
                o.modifiedBy,
                writer
            )
            first = false
        }
        if (o.modificationMetadata != null) {
            if (!first) {
                writer.cont()
            } else {
                first = false
            }
            writer.writeKey("ModificationMetadata")
            writer.startArray()
            val len0 = o.modificationMetadata.size
            // Elements are separated by cont() only from the second one on, and an empty list
            // yields an empty array.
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
        if (o.identifier != null) {
            if (!first) {
                writer.cont()
            } else {
                first = false
            }
            writer.writeKey("Identifier")
            LongHelper.marshal(
                o.identifier,
                writer
            )
        }
        if (o.organisation != null) {
            if (!first) {
                writer.cont()
            } else {
                first = false
            }
            writer.writeKey("Organisation")
            OrganisationTypeHelper.marshal(
                o.organisation,
                writer
            )
        }
        writer.endObject()
    }

    @Throws(IOException::class)
    fun unmarshal(reader: JSONReader): RemovePatientOrganisationRelationType {
        var modifiedBy: ModificatorType? = null
        // Starts as an empty list, so the result's modificationMetadata is never null even when
        // the key is absent, while the other three fields stay null in that case. Repeated keys
        // and a bare string both append to it.
        var modificationMetadata_0 = mutableListOf<String>()
        var identifier: Long? = null
        var organisation: OrganisationType? = null
        reader.startObject()
        while (!reader.isEndObject) {
            val key: String = reader.readKey()
            when (key) {
                "Identifier" -> {
                    identifier = LongHelper.unmarshal(reader)
                }
                "ModifiedBy" -> {
                    modifiedBy = ModificatorTypeHelper.unmarshal(reader)
                }
                "Organisation" -> {
                    organisation = OrganisationTypeHelper.unmarshal(reader)
                }
                "ModificationMetadata" -> {
                    // A bare string in place of an array is taken as a single element.
                    if (reader.isStartArray) {
                        reader.startArray()
                        // The loop is skipped for an empty array; otherwise elements are read
                        // while readCont() returns true.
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
                else -> {
                    // An unknown key has its value skipped, so reading continues at the next
                    // entry.
                    skip(reader)
                }
            }
            reader.readCont()
        }
        reader.endObject()
        // No required-field check runs here, so an empty object {} yields three nulls and an empty
        // metadata list.
        return RemovePatientOrganisationRelationType(modifiedBy,
            modificationMetadata_0,
            identifier,
            organisation)
    }

}
