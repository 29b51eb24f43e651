/*
 * Converts ModificatorType to and from a JSON object, passing each nested value to its type's
 * helper and the role to StringHelper. Writing emits only the non-null fields, always in the same
 * fixed order, and uses a shared first flag to place separators between keys. Reading accepts keys
 * in any order, ignores unknown keys and requires none of them.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.AuthorisedHealthcareProfessionalType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.AuthorisedHealthcareProfessionalTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.OrganisationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.OrganisationTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.PatientFlagType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.PatientFlagTypeHelper

object ModificatorTypeHelper {
    fun marshal(o: ModificatorType, writer: JSONWriter) {
        writer.startObject()
        // first stays true until some field has been written. Each later field calls cont only
        // when a key already comes before it, so no separator is written before the first key or
        // after the last one.
        var first = true
        // As the first candidate field, this one can never follow another key, so it clears first
        // without checking the flag or calling cont.
        if (o.authorisedHealthcareProfessional != null) {
            writer.writeKey("AuthorisedHealthcareProfessional")
            AuthorisedHealthcareProfessionalTypeHelper.marshal(o.authorisedHealthcareProfessional, writer)
            first = false
        }
        if (o.organisation != null) {
            // Example: with only organisation and role set, organisation finds first true and
            // writes no separator. Role then finds it false and calls cont, so the output holds
            // Organisation and then Role.
            if (first) {
                first = false
            } else {
                writer.cont()
            }
            writer.writeKey("Organisation")
            OrganisationTypeHelper.marshal(o.organisation, writer)
        }
        if (o.authorisedBy != null) {
            if (first) {
                first = false
            } else {
                writer.cont()
            }
            writer.writeKey("AuthorisedBy")
            AuthorisedModificatorTypeHelper.marshal(o.authorisedBy, writer)
        }
        if (o.patient != null) {
            if (first) {
                first = false
            } else {
                writer.cont()
            }
            writer.writeKey("Patient")
            PatientFlagTypeHelper.marshal(o.patient, writer)
        }
        if (o.other != null) {
            if (first) {
                first = false
            } else {
                writer.cont()
            }
            writer.writeKey("Other")
            ModificatorPersonTypeHelper.marshal(o.other, writer)
        }
        if (o.role != null) {
            if (first) {
                first = false
            } else {
                writer.cont()
            }
            writer.writeKey("Role")
            StringHelper.marshal(o.role, writer)
        }
        // With every field null no key is written, so the result is an empty object, the same as
        // for ModificatorType.empty.
        writer.endObject()
    }
    
    /**
     * Unlike ModificatorPersonTypeHelper, this method requires no key, so an empty object yields a
     * value with all fields null.
     */
    fun unmarshal(reader: JSONReader): ModificatorType {
        reader.startObject()
        var authorisedHealthcareProfessional: AuthorisedHealthcareProfessionalType? = null
        var organisation: OrganisationType? = null
        var authorisedBy: AuthorisedModificatorType? = null
        var patient: PatientFlagType? = null
        var other: ModificatorPersonType? = null
        var role: String? = null
        while (!reader.isEndObject()) {
            // A key that appears twice overwrites the earlier value, so the last occurrence wins.
            when (reader.readKey()) {
                "AuthorisedHealthcareProfessional" -> {
                    authorisedHealthcareProfessional = AuthorisedHealthcareProfessionalTypeHelper.unmarshal(reader)
                }
                "Organisation" -> {
                    organisation = OrganisationTypeHelper.unmarshal(reader)
                }
                "AuthorisedBy" -> {
                    authorisedBy = AuthorisedModificatorTypeHelper.unmarshal(reader)
                }
                "Patient" -> {
                    patient = PatientFlagTypeHelper.unmarshal(reader)
                }
                "Other" -> {
                    other = ModificatorPersonTypeHelper.unmarshal(reader)
                }
                "Role" -> {
                    role = StringHelper.unmarshal(reader)
                }
                else -> {
                    // skip consumes the value of an unknown key, so the next readKey starts at the
                    // following member.
                    skip(reader)
                }
            }
            // readCont runs after each member, skipped ones included, before isEndObject is
            // checked again.
            reader.readCont()
        }
        reader.endObject()
        return ModificatorType(
            authorisedHealthcareProfessional = authorisedHealthcareProfessional,
            organisation = organisation,
            authorisedBy = authorisedBy,
            patient = patient,
            other = other,
            role = role
        )
    }
}
