/*
 * Converts AuthorisedHealthcareProfessionalType to and from a JSON object with keys
 * AuthorisationIdentifier, Name and an optional SpecialityCode. Reading accepts keys in any order
 * and skips unknown ones. It then rejects input that lacks either required string.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip
import java.io.IOException

object AuthorisedHealthcareProfessionalTypeHelper {
    fun marshal(o: AuthorisedHealthcareProfessionalType, writer: JSONWriter) {
        fun marshalAuthorisedHealthcareProfessionalType(o: AuthorisedHealthcareProfessionalType, writer: JSONWriter) {
            writer.startObject()

            // Both required keys are always written, so separator placement is fixed. cont follows
            // AuthorisationIdentifier unconditionally, and SpecialityCode, when present, is
            // preceded by its own cont, so no first-entry flag is needed.
            writer.writeKey("AuthorisationIdentifier")
            StringHelper.marshal(o.authorisationIdentifier, writer)
            writer.cont()

            writer.writeKey("Name")
            StringHelper.marshal(o.name, writer)

            if (o.specialityCode != null) {
                writer.cont()
                writer.writeKey("SpecialityCode")
                SpecialityCodeTypeHelper.marshal(o.specialityCode, writer)
            }

            writer.endObject()
        }
        
        return marshalAuthorisedHealthcareProfessionalType(o, writer)
    }

    fun unmarshal(reader: JSONReader): AuthorisedHealthcareProfessionalType {
        fun unmarshalAuthorisedHealthcareProfessionalType(reader: JSONReader): AuthorisedHealthcareProfessionalType {
            var authorisationIdentifier: String? = null
            var name: String? = null
            var specialityCode: SpecialityCodeType? = null
            reader.startObject()
            var key: String? = null

            while (!reader.isEndObject()) {
                key = reader.readKey()
                // A repeated key overwrites the earlier value, and any key outside these three is
                // skipped together with its value.
                when(key) {
                    "AuthorisationIdentifier" -> authorisationIdentifier = StringHelper.unmarshal(reader)
                    "Name" -> name = StringHelper.unmarshal(reader)
                    "SpecialityCode" -> specialityCode = SpecialityCodeTypeHelper.unmarshal(reader)
                else -> skip(reader)
                }
                reader.readCont()
            }
            reader.endObject()
            // Checked only after the whole object is consumed. AuthorisationIdentifier is checked
            // before name, so an object lacking both fails with the authorisationIdentifier
            // message.
            if (authorisationIdentifier == null) {
                throw IOException("bad json, missing authorisationIdentifier")
            }
            if (name == null) {
                throw IOException("bad json, missing name")
            }
            return AuthorisedHealthcareProfessionalType(authorisationIdentifier, name, specialityCode)
        }
        
        return unmarshalAuthorisedHealthcareProfessionalType(reader)
    }
}
