/*
 * Immutable record of four nullable fields, typed AuthorisedHealthcareProfessionalType,
 * OrganisationType, ModificatorPersonType and String, with an empty companion.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.AuthorisedHealthcareProfessionalType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.OrganisationType

data class AuthorisedModificatorType(
  val authorisedHealthcareProfessional: AuthorisedHealthcareProfessionalType?,
  val organisation: OrganisationType?,
  val other: ModificatorPersonType?,
  val role: String?
) {
  companion object
}
