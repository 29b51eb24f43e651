/*
 * Converts PatientOrganisationRelationType to and from JSON. marshal writes Identifier, Created,
 * Organisation and Type every time, and writes Removed and ReportedBy only when they are set.
 * unmarshal collects each member into a nullable local in whatever order the keys arrive, skips
 * unknown keys, and checks the four required ones after the object closes. Nested values are
 * delegated to CreatedTypeHelper, ModificatorTypeHelper and OrganisationTypeHelper, each of which
 * reads or writes exactly one value at the current position.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import java.io.IOException
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.OrganisationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.OrganisationTypeHelper

object PatientOrganisationRelationTypeHelper  {
    fun marshal(o: PatientOrganisationRelationType, writer: JSONWriter ) {
         writer.startObject()

        writer.writeKey("Identifier")
        com.obnefen.schema2typescript.javart.LongHelper.marshal(o.identifier, writer)

        writer.cont()
        writer.writeKey("Created")
        CreatedTypeHelper.marshal(o.created, writer)

        // An absent optional member is left out entirely instead of being written as null. Its
        // cont() sits inside the branch so that no stray separator is emitted.
        if (o.removed != null) {

            writer.cont()
            writer.writeKey("Removed")
            CreatedTypeHelper.marshal(o.removed!!, writer)
        }

        if (o.reportedBy != null) {

            writer.cont()
            writer.writeKey("ReportedBy")
            ModificatorTypeHelper.marshal(o.reportedBy!!, writer)
        }

        writer.cont()
        writer.writeKey("Organisation")
        OrganisationTypeHelper.marshal(o.organisation, writer)

        writer.cont()
        writer.writeKey("Type")
        com.obnefen.schema2typescript.javart.StringHelper.marshal(o.type,writer)

        writer.endObject()
    }

    fun unmarshal(reader: JSONReader): PatientOrganisationRelationType {
        reader.startObject()
        // Each local stays null until its key is seen, and a later duplicate key overwrites the
        // earlier value.
        var identifier : Long? = null
        var created : CreatedType? = null
        var removed : CreatedType? = null
        var reportedBy : ModificatorType? = null
        var organisation : OrganisationType? = null
        var type : String? = null
        while (!reader.isEndObject()) {
            val key = reader.readKey()
            when (key) {
                "Identifier" -> identifier = com.obnefen.schema2typescript.javart.LongHelper.unmarshal(reader)
                "Created" -> created = CreatedTypeHelper.unmarshal(reader)
                "Removed" -> removed = CreatedTypeHelper.unmarshal(reader)
                "ReportedBy" -> reportedBy = ModificatorTypeHelper.unmarshal(reader)
                "Organisation" -> organisation = OrganisationTypeHelper.unmarshal(reader)
                "Type" -> type = com.obnefen.schema2typescript.javart.StringHelper.unmarshal(reader)

                else -> com.obnefen.schema2typescript.javart.skip(reader)
            }
            // Consumes the separator after each member before the loop checks for the closing
            // brace.
            reader.readCont()
        }
        reader.endObject()
        // Required members are checked in declaration order, so when several are missing only the
        // first of them is named in the exception.
        if (identifier == null) {
            throw IOException("bad json, missing identifier")
        }
        if (created == null) {
            throw IOException("bad json, missing created")
        }
        if (organisation == null) {
            throw IOException("bad json, missing organisation")
        }
        if (type == null) {
            throw IOException("bad json, missing type")
        }
       // Removed and ReportedBy pass through as null when absent; the !! calls cannot fail after
       // the checks above.
       return PatientOrganisationRelationType(identifier!!, created!!, removed, reportedBy, organisation!!, type!!)
    }

}
