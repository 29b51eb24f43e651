/*
 * Reads and writes PatientRegistrationIdentifiersType as a JSON object keyed "PersonIdentifier"
 * and "Identifier". Writing emits both keys in that order. Reading accepts keys in any order and
 * skips unknown ones. It rejects the object with an IOException when either required key is
 * absent.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.LongHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

object PatientRegistrationIdentifiersTypeHelper {

    fun marshal(o: PatientRegistrationIdentifiersType, writer: JSONWriter) {
        writer.startObject()
        
        writer.writeKey("PersonIdentifier")
        PersonIdentifierTypeHelper.marshal(o.personIdentifier, writer)
// Writes the separator between members. It is placed before the second key, because the first
// member is always written.
writer.cont()
writer.writeKey("Identifier")
LongHelper.marshal(o.identifier, writer)
        writer.endObject()
    }

    fun unmarshal(reader: JSONReader): PatientRegistrationIdentifiersType {
        reader.startObject()
        
        var personIdentifier: PersonIdentifierType? = null
var identifier: Long? = null
        
        // Keys may come in any order. A repeated key overwrites the earlier value, so the last
        // occurrence wins.
        while (!reader.isEndObject()) {
            when (reader.readKey()) {
                "PersonIdentifier" -> personIdentifier = PersonIdentifierTypeHelper.unmarshal(reader)
"Identifier" -> identifier = LongHelper.unmarshal(reader)
                else -> reader.skip()
            }
            // Consumes the separator after each value, including values skipped for unknown keys,
            // so the next isEndObject check sees the next key or the closing brace.
            reader.readCont()
        }
        reader.endObject()

        // Absence is detected by a field still being null after the loop. An empty object {}
        // therefore fails here on personIdentifier.
        if (personIdentifier == null) { throw IOException("bad json, missing personIdentifier") }
if (identifier == null) { throw IOException("bad json, missing identifier") }

        return PatientRegistrationIdentifiersType(
            personIdentifier = personIdentifier,
identifier = identifier,)
    }

}
