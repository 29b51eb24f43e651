/*
 * Adds a companion-level empty value and JSON entry points for
 * AuthorisedHealthcareProfessionalType that delegate to its helper. empty fills both required
 * strings with empty strings rather than null, so it marshals with both keys present and
 * SpecialityCode omitted.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

val AuthorisedHealthcareProfessionalType.Companion.empty: AuthorisedHealthcareProfessionalType
    get() = AuthorisedHealthcareProfessionalType(
    "",
    "",
    null,
)

fun AuthorisedHealthcareProfessionalType.Companion.unmarshal(reader: JSONReader): AuthorisedHealthcareProfessionalType {
    return AuthorisedHealthcareProfessionalTypeHelper.unmarshal(reader)
}

fun AuthorisedHealthcareProfessionalType.marshal(writer: JSONWriter) {
    return AuthorisedHealthcareProfessionalTypeHelper.marshal(this, writer)
}
