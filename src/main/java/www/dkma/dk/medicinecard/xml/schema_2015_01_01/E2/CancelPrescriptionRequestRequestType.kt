/*
 * Data holder for cancelling prescription requests: the person, the card version, an optional
 * modifier and reporter, and the list of requests.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

data class CancelPrescriptionRequestRequestType(val personIdentifier: PersonIdentifierType, val medicineCardVersion: Long, val modifiedBy: ModificatorType?, val reportedBy: ModificatorType?, val prescriptionRequest: List<PrescriptionRequestToCancelType>) {
  companion object {  }
}
