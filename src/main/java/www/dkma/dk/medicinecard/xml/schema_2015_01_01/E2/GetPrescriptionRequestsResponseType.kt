/*
 * Holds one page of requests for a person: pageNumber is required, while the list and
 * moreAvailable may be null.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.MoreAvailableType

/**
 * Response for operation GetPrescriptionRequests
 */
data class GetPrescriptionRequestsResponseType(
  val personIdentifier: PersonIdentifierType,
  val prescriptionRequest: MutableList<PrescriptionRequestType>?,
  val pageNumber: Int,
  val moreAvailable: MoreAvailableType?
) {
  companion object {

  }
}
