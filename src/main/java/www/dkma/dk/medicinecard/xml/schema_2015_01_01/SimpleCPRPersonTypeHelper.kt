/*
 * Converts SimpleCPRPersonType to and from a JSON object. marshal writes Name and NameProtected
 * only when they are non-null, and always ends with PersonIdentifier. unmarshal reads the keys in
 * any order, skips unknown keys and rejects an object that lacks PersonIdentifier.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

public object SimpleCPRPersonTypeHelper {

    fun marshal(o: SimpleCPRPersonType, writer: JSONWriter) {
        writer.startObject()
        var skipComma = true
        if (o.name != null) {
            writer.writeKey("Name")
            PersonNameTypeHelper.marshal(o.name!!, writer)
            skipComma = false
        }
        if (o.nameProtected != null) {
            if (!skipComma) writer.cont()
            skipComma = false
            writer.writeKey("NameProtected")
            PersonNameProtectedTypeHelper.marshal(o.nameProtected, writer)
        }
        // PersonIdentifier is always written, so a separator is needed whenever Name or
        // NameProtected came first. With both of them null, the object holds only this key.
        if (!skipComma) writer.cont()
        writer.writeKey("PersonIdentifier")
        StringHelper.marshal(o.personIdentifier, writer)
        writer.endObject()
    }

    fun unmarshal(reader: JSONReader): SimpleCPRPersonType {
        var
        name : PersonNameType? = null
        var
        nameProtected : PersonNameProtectedType? = null
        var
        // Kept nullable while reading so that a missing key can be detected after the loop; a
        // duplicate key keeps the last value.
        personIdentifier : String? = null

        reader.startObject()
        while (!reader.isEndObject()) {
            val k = reader.readKey()
            when (k) {
                "Name" -> name = PersonNameTypeHelper.unmarshal(reader)
                "NameProtected" -> nameProtected = PersonNameProtectedTypeHelper.unmarshal(reader)
                "PersonIdentifier" -> personIdentifier = StringHelper.unmarshal(reader)

                else -> skip(reader)
            }
            reader.readCont()
        }
        reader.endObject()
        // Only the identifier is required; absent name fields stay null.
        if (personIdentifier == null) {
            throw IOException("bad json, missing personIdentifier")
        }
        return SimpleCPRPersonType(
            name = name,
            nameProtected = nameProtected,
            personIdentifier = personIdentifier
        )

    }
}
