/*
 * Parameters for fetching the versions of one prescription request for a person.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

data class GetPrescriptionRequestVersionsRequestType (
  val personIdentifier: PersonIdentifierType,
  val prescriptionRequestIdentifier: Long,
) {
  companion object
}
