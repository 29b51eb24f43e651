/*
 * Immutable record: a required Long, a Long list, and two optional fields.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

data class AttachPrescriptionMedicationType(
  val drugMedicationIdentifier: Long,
  val identifier: List<Long>,
  val modifiedBy: ModificatorType?,
  val modificationMetadata: List<String>?
) {
  companion object
}
