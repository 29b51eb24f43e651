/*
 * Pairs a numeric identifier with an optional modifier and optional metadata strings.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

data class GiveConsentDrugMedicationType(
  val identifier: Long,
  val modifiedBy: ModificatorType?,
  val modificationMetadata: MutableList<String>?
) {
  companion object {

  }
}
