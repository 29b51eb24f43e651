/*
 * Converts ModificatorWithOptionalAuthorisationIdentifierType to and from a keyed object on a
 * JSONWriter or JSONReader, handing each member to its own type's helper. Writing emits only the
 * non-null members, in a fixed order, with a separator call between them. Reading accepts keys in
 * any order, skips unknown ones and leaves absent members null.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.AuthorisedHealthcareProfessionalWithOptionalAuthorisationIdentifierType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.AuthorisedHealthcareProfessionalWithOptionalAuthorisationIdentifierTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.OrganisationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.OrganisationTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.PatientFlagType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.PatientFlagTypeHelper

object ModificatorWithOptionalAuthorisationIdentifierTypeHelper {
    /**
     * Null members produce no key at all, not a null value, so an instance with every member null
     * writes an empty object.
     */
    @Throws(IOException::class)
    fun marshal(o: ModificatorWithOptionalAuthorisationIdentifierType, writer: JSONWriter) {
        writer.startObject()
        // start stays true until the first key is written, so cont() runs only between members:
        // with just patient and role set, the output is Patient, cont, Role, with no separator
        // before Patient.
        var start = true

        if (o.authorisedHealthcareProfessional != null) {
            if (start) {
                start = false
            } else {
                writer.cont()
            }
            writer.writeKey("AuthorisedHealthcareProfessional")
            AuthorisedHealthcareProfessionalWithOptionalAuthorisationIdentifierTypeHelper.marshal(o.authorisedHealthcareProfessional, writer)
        }
        if (o.organisation != null) {
            if (start) {
                start = false
            } else {
                writer.cont()
            }
            writer.writeKey("Organisation")
            OrganisationTypeHelper.marshal(o.organisation, writer)
        }
        if (o.patient != null) {
            if (start) {
                start = false
            } else {
                writer.cont()
            }
            writer.writeKey("Patient")
            PatientFlagTypeHelper.marshal(o.patient, writer)
        }
        if (o.other != null) {
            if (start) {
                start = false
            } else {
                writer.cont()
            }
            writer.writeKey("Other")
            ModificatorPersonTypeHelper.marshal(o.other, writer)
        }
        if (o.role != null) {
            if (start) {
                start = false
            } else {
                writer.cont()
            }
            writer.writeKey("Role")
            StringHelper.marshal(o.role, writer)
        }
        writer.endObject()
    }

    /**
     * Every member is optional, so unlike the required-field helpers this never fails on a missing
     * key; a key that appears twice keeps its last value.
     */
    @Throws(IOException::class)
    fun unmarshal(reader: JSONReader): ModificatorWithOptionalAuthorisationIdentifierType {
        var authorisedHealthcareProfessional: AuthorisedHealthcareProfessionalWithOptionalAuthorisationIdentifierType? = null
        var organisation: OrganisationType? = null
        var patient: PatientFlagType? = null
        var other: ModificatorPersonType? = null
        var role: String? = null
        reader.startObject()
        // The loop ends at the object's closing mark, and each pass handles exactly one key and
        // its value.
        while (!reader.isEndObject()) {
            val _name = reader.readKey()
            when (_name) {
                "AuthorisedHealthcareProfessional" -> {
                    authorisedHealthcareProfessional = AuthorisedHealthcareProfessionalWithOptionalAuthorisationIdentifierTypeHelper.unmarshal(reader)
                }
                "Organisation" -> {
                    organisation = OrganisationTypeHelper.unmarshal(reader)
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
                    // An unrecognised key has its value consumed by skip so the next readKey
                    // starts at the following member.
                    skip(reader)
                }
            }
            // readCont runs after every member, known or skipped, to step past whatever separates
            // it from the next key.
            reader.readCont()
        }
        reader.endObject()
        return ModificatorWithOptionalAuthorisationIdentifierType(authorisedHealthcareProfessional, organisation, patient, other, role)
    }
}
