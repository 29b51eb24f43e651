/*
 * Converts OrderingOrganisationType to and from JSON with two keys, Type and Identifier. unmarshal
 * collects them in any order, skips any other key, and checks that both are present only after the
 * object closes. marshal writes Type, then Identifier, with a single cont between them. The
 * identifier part is handled by OrganisationIdentifierTypeHelper.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.OrganisationIdentifierType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.OrganisationIdentifierTypeHelper

@Suppress("NAME_SHADOWING", "UNUSED_VARIABLE")
public object OrderingOrganisationTypeHelper {
    @Throws(IOException::class)
    public fun unmarshal(reader: JSONReader): OrderingOrganisationType {
        var reader = reader
        var type: String? = null
        var identifier: OrganisationIdentifierType? = null
        reader.startObject()
        while (!reader.isEndObject()) {
            val argKey: String = reader.readKey()
            // If a key repeats, the later value wins.
            if (argKey=="Type") {
                type = StringHelper.unmarshal(reader)
            } else if (argKey=="Identifier") {
                identifier = OrganisationIdentifierTypeHelper.unmarshal(reader)
            } else {
                reader.skip()
            }
            reader.readCont()
        }
        reader.endObject()
        // A missing key raises an IOException naming it, so a partial object such as {"Type":"x"}
        // fails instead of producing a half-filled value.
        val __type: String = type ?: throw IOException("bad json, missing type")
        val __identifier: OrganisationIdentifierType = identifier ?: throw IOException("bad json, missing identifier")
        return OrderingOrganisationType(__type, __identifier)
    }
    @Throws(IOException::class)
    public fun marshal(o: OrderingOrganisationType, writer: JSONWriter): Unit {
    writer.startObject()    
    writer.writeKey("Type")
    StringHelper.marshal(o.type, writer)
    writer.cont()    
    writer.writeKey("Identifier")
    OrganisationIdentifierTypeHelper.marshal(o.identifier, writer)    
    writer.endObject() 
    }
}
