/*
 * Converts GetCallersPermissionsToPersonType to and from a JSON object whose single key,
 * PersonIdentifier, is handled by PersonIdentifierTypeHelper. unmarshal skips unknown keys and
 * fails if PersonIdentifier never appears.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

object GetCallersPermissionsToPersonTypeHelper {
    @Throws(IOException::class)
    fun marshal(o: GetCallersPermissionsToPersonType, writer: JSONWriter) {
        writer.startObject()
        writer.writeKey("PersonIdentifier")
        PersonIdentifierTypeHelper.marshal(o.personIdentifier, writer)
        writer.endObject()
    }

    @Throws(IOException::class)
    fun unmarshal(reader: JSONReader): GetCallersPermissionsToPersonType {
        // Starts as null so that absence can be detected; a repeated key keeps the last parsed
        // value.
        var personIdentifier: PersonIdentifierType? = null
        reader.startObject()
        while (!reader.isEndObject()) {
            when (reader.readKey()) {
                "PersonIdentifier" -> personIdentifier = PersonIdentifierTypeHelper.unmarshal(reader)
                else -> reader.skip()
            }

            reader.readCont()
        }

        reader.endObject()

        // This is the only required field, so an object without it, such as {}, is rejected with
        // IOException.
        if (personIdentifier == null) {
            throw IOException("bad json, missing personIdentifier");
        }

        return GetCallersPermissionsToPersonType(personIdentifier)
    }
}
