/*
 * Converts PatientRegistrationIdentifiersType to and from a JSON object with the keys
 * PersonIdentifier and Identifier, passing each value to StringHelper or LongHelper. unmarshal
 * accepts the keys in any order and throws when either one is missing.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.LongHelper
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip
import java.io.IOException

object PatientRegistrationIdentifiersTypeHelper {
    fun marshal(o: PatientRegistrationIdentifiersType, writer: JSONWriter) {
        writer.startObject()

        writer.writeKey("PersonIdentifier")
        StringHelper.marshal(o.personIdentifier, writer)
        // cont() is called only between the two members, so none follows Identifier.
        writer.cont()
    
        writer.writeKey("Identifier")
        LongHelper.marshal(o.identifier, writer)

        writer.endObject()
    }

    fun unmarshal(reader: JSONReader): PatientRegistrationIdentifiersType {
        reader.startObject()
        var personIdentifier: String?  = null
        var identifier: Long?  = null

        while (!reader.isEndObject()) {
            // A repeated key overwrites the earlier value, so the last one wins, and unknown keys
            // are skipped.
            when (reader.readKey()) {
                "PersonIdentifier" -> personIdentifier = StringHelper.unmarshal(reader)
                "Identifier" -> identifier = LongHelper.unmarshal(reader)
                else -> skip(reader)
        }
            reader.readCont()
        }

        reader.endObject()

        // These checks run after endObject, so an empty object {} is fully consumed before the
        // IOException.
        if (personIdentifier == null) throw IOException("bad json, missing personIdentifier")
        if (identifier == null) throw IOException("bad json, missing identifier")

        return PatientRegistrationIdentifiersType(personIdentifier, identifier)
    }
}
