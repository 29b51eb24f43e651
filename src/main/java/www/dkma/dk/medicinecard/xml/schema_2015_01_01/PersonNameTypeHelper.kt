/*
 * Converts PersonNameType to and from JSON, using StringHelper for each name part. marshal writes
 * GivenName, the optional MiddleName, then Surname. unmarshal reads keys in any order, skips
 * unknown ones and keeps the last value of a repeated key. It throws IOException when GivenName or
 * Surname is absent.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

object PersonNameTypeHelper {
    fun marshal(o: PersonNameType, writer: JSONWriter) {
        writer.startObject()

        writer.writeKey("GivenName")
        StringHelper.marshal(o.givenName, writer)

        // GivenName is always written first, so the separators before MiddleName and Surname need
        // no check. A null middle name produces no key at all.
        if (o.middleName != null) {
            writer.cont()
            writer.writeKey("MiddleName")
            StringHelper.marshal(o.middleName, writer)
        }

        writer.cont()
        writer.writeKey("Surname")
        StringHelper.marshal(o.surname, writer)

        writer.endObject()
    }

    fun unmarshal(reader: JSONReader): PersonNameType {
        var token: String

        var givenName: String? = null
        var middleName: String? = null
        var surname: String? = null

        reader.startObject()

        while (!reader.isEndObject()) {
            token = reader.readKey()
            when (token) {
                "GivenName" -> givenName = StringHelper.unmarshal(reader)
                "MiddleName" -> middleName = StringHelper.unmarshal(reader)
                "Surname" -> surname = StringHelper.unmarshal(reader)
                else -> reader.skip()
            }

            reader.readCont()
        }

        reader.endObject()

        // MiddleName may stay null, but both required names must have been read. These checks run
        // only after the closing brace is consumed.
        if (givenName == null) throw IOException("bad json, missing givenName")
        if (surname == null) throw IOException("bad json, missing surname")

        return PersonNameType(givenName, middleName, surname)
    }
}
