/*
 * Converts AuthorisedModificatorType to and from JSON. All four fields are optional, so marshal
 * writes only the non-null ones in a fixed order, and unmarshal requires none of them.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip

object AuthorisedModificatorTypeHelper {
	fun marshal(
		o: AuthorisedModificatorType,
		writer: JSONWriter,
	) {
		// When every field is null, the object is written with no keys at all.
		writer.startObject()
		// cont() goes between fields, never before the first one
		var first = true

		// Each block repeats the same first check because any earlier field may have been left
		// out. For example, with only Organisation and Role set, Organisation gets no cont() and
		// Role gets one. Keep this pattern when adding or reordering fields.
		if (o.authorisedHealthcareProfessional != null) {
			if (!first) {
				writer.cont()
			}
			first = false
			writer.writeKey("AuthorisedHealthcareProfessional")
			AuthorisedHealthcareProfessionalTypeHelper.marshal(o.authorisedHealthcareProfessional, writer)
		}
		if (o.organisation != null) {
			if (!first) {
				writer.cont()
			}
			first = false
			writer.writeKey("Organisation")
			OrganisationTypeHelper.marshal(o.organisation, writer)
		}
		if (o.other != null) {
			if (!first) {
				writer.cont()
			}
			first = false
			writer.writeKey("Other")
			ModificatorPersonTypeHelper.marshal(o.other, writer)
		}
		if (o.role != null) {
			if (!first) {
				writer.cont()
			}
			first = false
			writer.writeKey("Role")
			StringHelper.marshal(o.role, writer)
		}

		writer.endObject()
	}

	fun unmarshal(reader: JSONReader): AuthorisedModificatorType {
		var vAuthorisedHealthcareProfessional: AuthorisedHealthcareProfessionalType? = null
		var vOrganisation: OrganisationType? = null
		var vOther: ModificatorPersonType? = null
		var vRole: String? = null

		reader.startObject()
		// Keys may arrive in any order; a repeated key keeps the last value, and unknown keys are
		// skipped.
		while (!reader.isEndObject()) {
			when (reader.readKey()) {
				"AuthorisedHealthcareProfessional" ->
					vAuthorisedHealthcareProfessional = AuthorisedHealthcareProfessionalTypeHelper.unmarshal(reader)

				"Organisation" ->
					vOrganisation = OrganisationTypeHelper.unmarshal(reader)

				"Other" ->
					vOther = ModificatorPersonTypeHelper.unmarshal(reader)

				"Role" ->
					vRole = StringHelper.unmarshal(reader)

				else ->
					skip(reader)
			}
			reader.readCont()
		}
		reader.endObject()

		// An empty JSON object yields all nulls, the same values as empty.
		return AuthorisedModificatorType(
			vAuthorisedHealthcareProfessional,
			vOrganisation,
			vOther,
			vRole,
		)
	}
}
