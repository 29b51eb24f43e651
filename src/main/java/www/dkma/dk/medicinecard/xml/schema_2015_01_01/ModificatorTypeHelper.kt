/*
 * Serialises ModificatorType as a JSON object that holds only its non-null members, in the fixed
 * order AuthorisedHealthcareProfessional, Organisation, AuthorisedBy, Patient, Other, Role. Each
 * nested value goes through its own helper. Reading accepts those keys in any order, skips unknown
 * ones and requires none of them, so an empty object yields a ModificatorType with every member
 * null, the same as ModificatorType.empty.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip

object ModificatorTypeHelper {

    fun marshal(o:ModificatorType, writer: JSONWriter) {
        writer.startObject()
        // i stays true until the first key is written, and every later key is preceded by cont().
        // For example, with only Organisation and Role set, the output is Organisation, then
        // cont(), then Role.
        var i = true

  
        // As the first possible key, this branch never needs cont() and only clears i.
        if (o.authorisedHealthcareProfessional != null) {
            i = false


		    writer.writeKey("AuthorisedHealthcareProfessional")
		    AuthorisedHealthcareProfessionalTypeHelper.marshal(o.authorisedHealthcareProfessional, writer)
        }

  
        if (o.organisation != null) {
            if (i) {
                i = false
            } else {
                writer.cont()
            }

  			writer.writeKey("Organisation")
  			OrganisationTypeHelper.marshal(o.organisation, writer)
        }

  
        if (o.authorisedBy != null) {
            if (i) {
                i = false
            } else {
                writer.cont()
            }

		    writer.writeKey("AuthorisedBy")
		    AuthorisedModificatorTypeHelper.marshal(o.authorisedBy, writer)
  
        }

  
        if (o.patient != null) {
            if (i) {
                i = false
            } else {
                writer.cont()
            }

		    writer.writeKey("Patient")
		    PatientFlagTypeHelper.marshal(o.patient, writer)
  
        }

  
        if (o.other != null) {
            if (i) {
                i = false
            } else {
				writer.cont()
            }

			writer.writeKey("Other")
			ModificatorPersonTypeHelper.marshal(o.other, writer)
        }

  
        if (o.role != null) {
            if (i) {
                i = false
            } else {
                writer.cont()
            }

 			writer.writeKey("Role")
 			StringHelper.marshal(o.role, writer)
        }
        // If every member is null, no key is written and the object is closed straight after it is
        // opened.
        writer.endObject()
    }

	fun unmarshal(reader:JSONReader) : ModificatorType {
		reader.startObject()

		var _authorisedHealthcareProfessional : AuthorisedHealthcareProfessionalType? = null
		var _organisation : OrganisationType? = null
		var _authorisedBy : AuthorisedModificatorType? = null
		var _patient : PatientFlagType? = null
		var _other : ModificatorPersonType? = null
		var _role : String? = null

        // The loop stops at the closing brace before it reads a key, so each pass reads exactly
        // one key, its value and then readCont(). A key seen twice keeps its last value.
        loop@while (true) {
            if (reader.isEndObject()) {
                break
            }
            
            when(reader.readKey()) {
                "AuthorisedHealthcareProfessional" -> {
                    _authorisedHealthcareProfessional = AuthorisedHealthcareProfessionalTypeHelper.unmarshal(reader)
                }
                "Organisation" -> {
                    _organisation = OrganisationTypeHelper.unmarshal(reader)
                }
                "AuthorisedBy" -> {
                    _authorisedBy = AuthorisedModificatorTypeHelper.unmarshal(reader)
                }
                "Patient" -> {
                    _patient = PatientFlagTypeHelper.unmarshal(reader)
                }
                "Other" -> {
                    _other = ModificatorPersonTypeHelper.unmarshal(reader)
                }
                "Role" -> {
                    _role = StringHelper.unmarshal(reader)
                }
                else -> {
                    skip(reader)
                }
            }

			reader.readCont()
        }

		// No member is checked for presence, unlike in the person and version helpers, so missing
		// keys simply stay null.
		reader.endObject()

		return ModificatorType(
			_authorisedHealthcareProfessional,
			_organisation,
			_authorisedBy,
			_patient,
			_other,
			_role
		)
	}
}
