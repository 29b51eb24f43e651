/*
 * Converts RegisterPatientOrganisationRelationType to and from JSON. unmarshal reads keys in any
 * order into locals, then requires Organisation and Type; it throws IOException for whichever is
 * missing, checking organisation first. Nested CreatedBy and Organisation objects go through their
 * own helpers on the same reader or writer. marshal emits CreatedBy, ModificationMetadata,
 * Organisation and Type in that order, and tracks whether a field has been written to decide where
 * separators go.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.OrganisationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.OrganisationTypeHelper

object RegisterPatientOrganisationRelationTypeHelper {
    @Throws(IOException::class)
    fun unmarshal(reader: JSONReader): RegisterPatientOrganisationRelationType {
        var createdBy: ModificatorType? = null
        // Never null after unmarshal: an absent key gives an empty list, which marshal then writes
        // as an empty array.
        var modificationMetadata: MutableList<String> = mutableListOf()
        var organisation: OrganisationType? = null
        var type: String? = null

        reader.startObject()
        while (!reader.isEndObject) {
            when (reader.readKey()) {
                "Type" -> {
                    type = StringHelper.unmarshal(reader)
                }
                "CreatedBy" -> {
                    createdBy = ModificatorTypeHelper.unmarshal(reader)
                }
                "ModificationMetadata" -> {
                    // A bare string in place of an array is taken as a one-element list, and
                    // repeated ModificationMetadata keys append to the same list.
                    if (reader.isStartArray) {
                        reader.startArray()
                        if (!reader.isEndArray) {
                            do {
                                val e = StringHelper.unmarshal(reader)
                                modificationMetadata.add(e)
                            } while (reader.readCont());
                        }
                        reader.endArray()
                    } else {
                        val e = StringHelper.unmarshal(reader)
                        modificationMetadata.add(e)
                    }
                }
                "Organisation" -> {
                    organisation = OrganisationTypeHelper.unmarshal(reader)
                }
                else -> skip(reader)
            }
            reader.readCont()
        }
        reader.endObject()

        return RegisterPatientOrganisationRelationType(
            createdBy,
            modificationMetadata,
            organisation ?: throw IOException("bad json, missing organisation"),
            type ?: throw IOException("bad json, missing type")
        )
    }

    @Throws(IOException::class)
    fun marshal(o: RegisterPatientOrganisationRelationType, writer: JSONWriter) {
        writer.startObject()
        // Stays true until some optional field is written, and decides whether a separator must
        // come before the next key.
        var isFirst = true
        if (o.createdBy != null) {
            isFirst = false
            writer.writeKey("CreatedBy");
            ModificatorTypeHelper.marshal(o.createdBy, writer);
        }
        if (o.modificationMetadata != null) {
            if (isFirst) {
                isFirst = false
            } else {
                writer.cont();
            }
            writer.writeKey("ModificationMetadata");
            writer.startArray();
            val size = o.modificationMetadata.size;
            for (i in 0..<size) {
                if (i > 0) {
                    writer.cont();
                }
                StringHelper.marshal(o.modificationMetadata[i], writer);
            }
            writer.endArray();
        }
        // For example, when createdBy and modificationMetadata are both null, isFirst is still
        // true, so Organisation is written with no leading cont.
        if (!isFirst) {
            writer.cont()
        }
        writer.writeKey("Organisation")
        OrganisationTypeHelper.marshal(o.organisation, writer);
        // Type always follows Organisation, so its separator is unconditional.
        writer.cont()
        writer.writeKey("Type")
        StringHelper.marshal(o.type, writer);
        writer.endObject();
    }
}
