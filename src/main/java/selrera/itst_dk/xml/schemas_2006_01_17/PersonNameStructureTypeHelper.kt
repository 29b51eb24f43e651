/*
 * Converts PersonNameStructureType to and from a JSON object with the keys PersonGivenName,
 * PersonMiddleName and PersonSurnameName. Writing skips null given and middle names but always
 * writes the surname last. Reading accepts keys in any order, skips unknown ones, and fails only
 * when the surname is absent.
 */
package selrera.itst_dk.xml.schemas_2006_01_17

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

object PersonNameStructureTypeHelper {

    @Throws(IOException::class)
    fun marshal(o: PersonNameStructureType, writer: JSONWriter) {
        writer.startObject()
        // Set once a key is written, so cont() goes only between two keys.
        var first = true
        o.personGivenName?.let {
            if (!first) writer.cont()
            first = false
            writer.writeKey("PersonGivenName")
            StringHelper.marshal(it, writer)
        }
        o.personMiddleName?.let {
            if (!first) writer.cont()
            first = false
            writer.writeKey("PersonMiddleName")
            StringHelper.marshal(it, writer)
        }
        // The surname is always present, so the object is never empty. With only a middle name
        // set, the output holds PersonMiddleName then PersonSurnameName with one separator.
        if (!first) writer.cont()
        first = false
        writer.writeKey("PersonSurnameName")
        StringHelper.marshal(o.personSurnameName, writer)
        writer.endObject()
    }

    @Throws(IOException::class)
    fun unmarshal(reader: JSONReader): PersonNameStructureType {
        var personGivenName: String? = null
        var personMiddleName: String? = null
        var personSurnameName: String? = null
        reader.startObject()
        while (!reader.isEndObject()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.readKey()) {
                "PersonGivenName" -> personGivenName = StringHelper.unmarshal(reader)
                "PersonMiddleName" -> personMiddleName = StringHelper.unmarshal(reader)
                "PersonSurnameName" -> personSurnameName = StringHelper.unmarshal(reader)
                else -> skip(reader)
            }
            reader.readCont()
        }
        reader.endObject()
        // Given and middle names stay null when their keys are missing. A missing surname raises
        // IOException only after the whole object has been consumed.
        return PersonNameStructureType(
            personGivenName = personGivenName,
            personMiddleName = personMiddleName,
            personSurnameName = personSurnameName ?: throw IOException("bad json, missing personSurnameName")
        )
    }
}
