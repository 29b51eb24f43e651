/*
 * Data holder whose single organisation field is required and not nullable.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

data class ModificatorWithoutPersonType(
  val organisation : OrganisationType)
{
  companion object
}
