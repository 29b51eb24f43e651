/*
 * Holds a request to cancel a prescription: its identifier, optional modification metadata and a
 * required reason.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

/**
 * Prescription Request To Cancel.
 */
data class PrescriptionRequestToCancelType(
  val identifier: Long,
  val modificationMetadata: List<String>?,
  val cancellationReason: String,
) {
  companion object
}
