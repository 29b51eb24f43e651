/*
 * Holds a person identifier and an optional list of prescription requests.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

data class GetPrescriptionRequestVersionsResponseType(
  val personIdentifier: PersonIdentifierType,
  val prescriptionRequest: MutableList<PrescriptionRequestType>?
) {
  companion object {

  }
}
