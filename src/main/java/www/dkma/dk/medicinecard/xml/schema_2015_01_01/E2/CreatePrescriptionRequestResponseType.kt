/*
 * Immutable data class for a created prescription request response: a person identifier, a card
 * version, an optional warning and a list of created requests.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.VersionMismatchWarningType

data class CreatePrescriptionRequestResponseType(
  val personIdentifier: PersonIdentifierType,
  val medicineCardVersion: Long,
  val versionMismatchWarning: VersionMismatchWarningType?,
  val prescriptionRequest: List<CreatedPrescriptionRequestType>
) {
  companion object
}
