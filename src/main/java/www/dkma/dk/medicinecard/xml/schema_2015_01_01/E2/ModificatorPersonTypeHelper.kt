/*
 * Converts ModificatorPersonType to and from a JSON object, passing each field to its own type's
 * helper. Writing always puts Name first and adds PersonIdentifier only when it is set. Reading
 * accepts keys in any order and skips unknown ones, but fails unless Name was present.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.PersonNameType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.PersonNameTypeHelper

object ModificatorPersonTypeHelper {
    fun marshal(o: ModificatorPersonType, writer: JSONWriter) {
        writer.startObject()
        writer.writeKey("Name")
        PersonNameTypeHelper.marshal(o.name, writer)
        // Name is always written first, so a separator from cont is needed only before the
        // optional PersonIdentifier key.
        if (o.personIdentifier != null) {
            writer.cont()
            writer.writeKey("PersonIdentifier")
            PersonIdentifierTypeHelper.marshal(o.personIdentifier, writer)
        }
        writer.endObject()
    }
    fun unmarshal(reader: JSONReader) : ModificatorPersonType {
        reader.startObject()
        var name: PersonNameType? = null
        var personIdentifier: PersonIdentifierType? = null
        while (!reader.isEndObject()) {
            when (reader.readKey()) {
                "Name" -> {
                    name = PersonNameTypeHelper.unmarshal(reader)
                }
                "PersonIdentifier" -> {
                    personIdentifier = PersonIdentifierTypeHelper.unmarshal(reader)
                }
                else -> {
                    // An unrecognised key has its value consumed by skip, so the loop can go on to
                    // the next member.
                    skip(reader)
                }
            }
            // readCont follows every member, skipped ones included, before the end of the object
            // is tested again.
            reader.readCont()
        }
        reader.endObject()
        // A repeated key keeps the last value read. A missing Name throws IOException only after
        // the closing brace has been consumed.
        if (name == null) { throw IOException("bad json, missing name") }
        return ModificatorPersonType(
            name = name,
            personIdentifier = personIdentifier
        )
    }
}
