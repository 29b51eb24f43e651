/*
 * Turns the professional type into JSON and back, writing keys in a fixed order and accepting them
 * in any order when reading. Name is always written and is the only key unmarshal requires;
 * optional fields that are null are left out.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

object AuthorisedHealthcareProfessionalWithOptionalAuthorisationIdentifierTypeHelper {
	fun marshal(
		o: AuthorisedHealthcareProfessionalWithOptionalAuthorisationIdentifierType,
		writer: JSONWriter,
	) {
		writer.startObject()
		// cont() goes between fields, never before the first one
		var first = true

		// Only AuthorisationIdentifier can come before Name, so first is false just when it was
		// written: {"AuthorisationIdentifier":…,"Name":…} needs cont() before Name, while
		// {"Name":…} does not.
		if (o.authorisationIdentifier != null) {
			writer.writeKey("AuthorisationIdentifier")
			StringHelper.marshal(o.authorisationIdentifier, writer)
			first = false
		}
		if (!first) {
			writer.cont()
		}
		writer.writeKey("Name")
		StringHelper.marshal(o.name, writer)
		// Name has always been written by this point, so SpecialityCode takes cont() with no flag
		// check.
		if (o.specialityCode != null) {
			writer.cont()
			writer.writeKey("SpecialityCode")
			SpecialityCodeTypeHelper.marshal(o.specialityCode, writer)
		}

		writer.endObject()
	}

	fun unmarshal(reader: JSONReader): AuthorisedHealthcareProfessionalWithOptionalAuthorisationIdentifierType {
		var vAuthorisationIdentifier: String? = null
		var vName: String? = null
		var vSpecialityCode: SpecialityCodeType? = null

		reader.startObject()
		while (!reader.isEndObject()) {
			// A repeated key overwrites the earlier value, and unknown keys are skipped.
			when (reader.readKey()) {
				"AuthorisationIdentifier" ->
					vAuthorisationIdentifier = StringHelper.unmarshal(reader)

				"Name" ->
					vName = StringHelper.unmarshal(reader)

				"SpecialityCode" ->
					vSpecialityCode = SpecialityCodeTypeHelper.unmarshal(reader)

				else ->
					skip(reader)
			}
			reader.readCont()
		}
		reader.endObject()

		// An absent optional key just leaves its field null; only a missing Name fails.
		if (vName == null) {
			throw IOException("bad json, missing name")
		}

		return AuthorisedHealthcareProfessionalWithOptionalAuthorisationIdentifierType(
			vAuthorisationIdentifier,
			vName,
			vSpecialityCode,
		)
	}
}
