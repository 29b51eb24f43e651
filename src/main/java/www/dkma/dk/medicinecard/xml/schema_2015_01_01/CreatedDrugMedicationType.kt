/*
 * Identifies a created drug medication by identifier and version, with optional lists of related
 * effectuation and prescription medication identifiers.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

data class CreatedDrugMedicationType(
  val identifier: Long,
  val version: Long,
  val effectuationIdentifier: List<Long>?,
  val prescriptionMedicationIdentifier: List<Long>?
) {
  companion object {
  }
}
