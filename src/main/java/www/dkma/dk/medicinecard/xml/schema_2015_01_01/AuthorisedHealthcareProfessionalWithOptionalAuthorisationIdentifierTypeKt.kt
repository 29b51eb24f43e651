/*
 * Adds companion-level empty and unmarshal plus an instance marshal, and all three hand the JSON
 * work to the helper object.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

/**
 * The getter builds a new instance on each access. Name must be non-null, so it gets an empty
 * string while the optional fields are null, and marshalling it still writes a Name key.
 */
val AuthorisedHealthcareProfessionalWithOptionalAuthorisationIdentifierType.Companion.empty: AuthorisedHealthcareProfessionalWithOptionalAuthorisationIdentifierType
	get() =
		AuthorisedHealthcareProfessionalWithOptionalAuthorisationIdentifierType(
			null,
			"",
			null,
		)

fun AuthorisedHealthcareProfessionalWithOptionalAuthorisationIdentifierType.Companion.unmarshal(reader: JSONReader): AuthorisedHealthcareProfessionalWithOptionalAuthorisationIdentifierType = AuthorisedHealthcareProfessionalWithOptionalAuthorisationIdentifierTypeHelper.unmarshal(reader)

fun AuthorisedHealthcareProfessionalWithOptionalAuthorisationIdentifierType.marshal(writer: JSONWriter) {
	AuthorisedHealthcareProfessionalWithOptionalAuthorisationIdentifierTypeHelper.marshal(this, writer)
}
