/*
 * Data holder with five nullable parts, a professional, organisation, patient flag, other person
 * and role string, any of which may be absent.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

data class ModificatorWithOptionalAuthorisationIdentifierType(
  val authorisedHealthcareProfessional : AuthorisedHealthcareProfessionalWithOptionalAuthorisationIdentifierType?,
  val organisation : OrganisationType?,
  val patient : PatientFlagType?,
  val other : ModificatorPersonType?,
  val role : kotlin.String?)
{
  companion object
}
