/*
 * Holds a modificator as five nullable parts, any mix of which may be set; the helper object
 * converts it to and from keyed objects.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.AuthorisedHealthcareProfessionalWithOptionalAuthorisationIdentifierType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.OrganisationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.PatientFlagType

data class ModificatorWithOptionalAuthorisationIdentifierType(
    val authorisedHealthcareProfessional: AuthorisedHealthcareProfessionalWithOptionalAuthorisationIdentifierType?,
    val organisation: OrganisationType?,
    val patient: PatientFlagType?,
    val other: ModificatorPersonType?,
    val role: String?
) {
    /**
     * Empty; gives the extension members empty and unmarshal a receiver.
     */
    companion object
}
