/*
 * Converts SimpleCPRPersonType to and from JSON, handing the name structure to its helper and the
 * identifier to StringHelper. Both fields are always written, in fixed order. Reading takes keys
 * in any order, skips unknown keys, and throws IOException if either field is absent.
 */
package selrera.cpr_dk.xml.schemas.core_2006_01_17

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip
import java.io.IOException
import selrera.itst_dk.xml.schemas_2006_01_17.PersonNameStructureType
import selrera.itst_dk.xml.schemas_2006_01_17.PersonNameStructureTypeHelper

object SimpleCPRPersonTypeHelper {

    @Throws(IOException::class)
    fun marshal(o: SimpleCPRPersonType, writer: JSONWriter) {
        writer.startObject()
        writer.writeKey("PersonNameStructure")
        PersonNameStructureTypeHelper.marshal(o.personNameStructure, writer)
        // Separator between the two members.
        writer.cont()
        writer.writeKey("PersonCivilRegistrationIdentifier")
        StringHelper.marshal(o.personCivilRegistrationIdentifier, writer)
        writer.endObject()
    }

    @Throws(IOException::class)
    fun unmarshal(reader: JSONReader): SimpleCPRPersonType {
        var _personNameStructure: PersonNameStructureType? = null
        var _personCivilRegistrationIdentifier: String? = null
        reader.startObject()
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        while (!reader.isEndObject) {
            when (reader.readKey()) {
                "PersonNameStructure" -> _personNameStructure = PersonNameStructureTypeHelper.unmarshal(reader)
                "PersonCivilRegistrationIdentifier" -> _personCivilRegistrationIdentifier = StringHelper.unmarshal(reader)
                else -> skip(reader)
            }
            reader.readCont()
        }
        reader.endObject()
        
        // The checks run in field order, so when both fields are missing the error names
        // personNameStructure.
        val personNameStructure: PersonNameStructureType = _personNameStructure ?: throw IOException("bad json, missing personNameStructure")
        val personCivilRegistrationIdentifier: String = _personCivilRegistrationIdentifier ?: throw IOException("bad json, missing personCivilRegistrationIdentifier")
        return SimpleCPRPersonType(personNameStructure, personCivilRegistrationIdentifier) 
    }
    
}
