/*
 * Converts SimplePersonWithoutCPRType to and from a JSON object. All three fields are required, so
 * marshal writes Name, BirthDate and Gender in that order with cont() between each. unmarshal
 * accepts the keys in any order, skips unknown keys and throws IOException if any field is
 * missing.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.DateOnly
import com.obnefen.schema2typescript.javart.DateOnlyHelper
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

public object SimplePersonWithoutCPRTypeHelper {

    fun marshal(o: SimplePersonWithoutCPRType, writer: JSONWriter) {
        writer.startObject()
        writer.writeKey("Name")
        PersonNameTypeHelper.marshal(o.name, writer)
        writer.cont()
        writer.writeKey("BirthDate")
        DateOnlyHelper.marshal(o.birthDate, writer)
        writer.cont()
        writer.writeKey("Gender")
        // Gender travels as its string value, and customValueOf turns it back into a GenderType
        // when it is read.
        StringHelper.marshal(o.gender.value, writer)
        writer.endObject()
    }

    fun unmarshal(reader: JSONReader): SimplePersonWithoutCPRType {
        var
        name : PersonNameType? = null
        var
        birthDate : DateOnly? = null
        var
        gender : GenderType? = null

        reader.startObject()
        while (!reader.isEndObject()) {
            val k = reader.readKey()
            when (k) {
                "Name" -> name = PersonNameTypeHelper.unmarshal(reader)
                "BirthDate" -> birthDate = DateOnlyHelper.unmarshal(reader)
                "Gender" -> {
                    val tmpGender = StringHelper.unmarshal(reader)
                    gender = GenderType.customValueOf(tmpGender)

                }

                else -> skip(reader)
            }
            // Runs after every entry, skipped ones included, before the end-of-object check.
            reader.readCont()
        }
        reader.endObject()
        // The checks run in field order, so when several keys are missing the exception names only
        // the first of name, birthDate and gender.
        if (name == null) {
            throw IOException("bad json, missing name")
        }
        if (birthDate == null) {
            throw IOException("bad json, missing birthDate")
        }
        if (gender == null) {
            throw IOException("bad json, missing gender")
        }
        return SimplePersonWithoutCPRType(
            name = name,
            birthDate = birthDate,
            gender = gender
        )

    }
}
