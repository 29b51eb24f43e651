/*
 * Converts a SearchPrescriptionRequestsOrganisationType to and from a JSON object with the keys
 * Type and Identifier. The string goes through StringHelper and the identifier through
 * OrganisationIdentifierTypeHelper. unmarshal accepts the keys in any order and builds the object
 * only when both were read.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.OrganisationIdentifierType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.OrganisationIdentifierTypeHelper

object SearchPrescriptionRequestsOrganisationTypeHelper {
    @Throws(IOException::class)
    fun marshal(obj: SearchPrescriptionRequestsOrganisationType, writer: JSONWriter) {
        writer.startObject()
        writer.writeKey("Type")
        StringHelper.marshal(obj.type, writer)
        // cont is called only between the two pairs, never after Identifier, so endObject follows
        // the last value directly.
        writer.cont()
        writer.writeKey("Identifier")
        OrganisationIdentifierTypeHelper.marshal(obj.identifier, writer)
        writer.endObject()
    }

    @Throws(IOException::class)
    fun unmarshal(reader: JSONReader): SearchPrescriptionRequestsOrganisationType {
        reader.startObject()
        var type: String? = null
        var identifier: OrganisationIdentifierType? = null

        // Pairs are read until the closing brace. Unknown keys are passed to skip, and a repeated
        // key overwrites the earlier value, so the last one wins.
        while (!reader.isEndObject) {
            val key = reader.readKey()
            when (key) {
                "Type" -> type = StringHelper.unmarshal(reader)
                "Identifier" -> identifier = OrganisationIdentifierTypeHelper.unmarshal(reader)
                else -> skip(reader)
            }
            reader.readCont()
        }

        reader.endObject()
        // These checks run after endObject, so the whole object is consumed before a missing field
        // raises an IOException. An empty {} fails on type first.
        if (type == null) throw IOException("bad json, missing type")
        if (identifier == null) throw IOException("bad json, missing identifier")
        return SearchPrescriptionRequestsOrganisationType(type = type, identifier = identifier)
    }
}
