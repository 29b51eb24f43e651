/*
 * Converts OnBehalfOfType to and from a JSON object whose keys AuthorisationIdentifier and
 * PersonIdentifier are both optional. marshal leaves out null members, and unmarshal leaves absent
 * keys null without raising an error.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip

@Suppress("FunctionName")
object OnBehalfOfTypeHelper {
    fun marshal(o: OnBehalfOfType, writer: JSONWriter) {
        writer.startObject();
        // Records whether a member was written so that cont is emitted only between two present
        // members. If both are null the output is an empty object; if one is present it is written
        // as a single key with no separator.
        var written = false
        if (o.authorisationIdentifier != null) {
            written = true
            writer.writeKey("AuthorisationIdentifier");
            StringHelper.marshal(o.authorisationIdentifier, writer);
        }
        if (o.personIdentifier != null) {
            if (written) {
                writer.cont();
            }
            writer.writeKey("PersonIdentifier");
            PersonIdentifierTypeHelper.marshal(o.personIdentifier, writer);
        }
        writer.endObject();
    }

    fun unmarshal(reader: JSONReader): OnBehalfOfType {
        reader.startObject()
        var authorisationIdentifier : String? = null;
        var personIdentifier : PersonIdentifierType? = null;
        // Keys are accepted in any order; unknown ones are skipped and a repeated key keeps its
        // last value.
        while (!reader.isEndObject()) {
            val key = reader.readKey()
            when (key) {
                "AuthorisationIdentifier" -> {
                    authorisationIdentifier = StringHelper.unmarshal(reader);
                }
                "PersonIdentifier" -> {
                    personIdentifier = PersonIdentifierTypeHelper.unmarshal(reader);
                }
                else -> reader.skip()
            }
            reader.readCont();
        }
        reader.endObject();
        return OnBehalfOfType(
            authorisationIdentifier,
            personIdentifier,
        )
    }
}
