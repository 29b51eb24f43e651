/*
 * Links an identifier to a non-nullable list of effectuation identifiers; neither value may be
 * null.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

data class CreatedEffectuationOnDrugMedicationType(
  val identifier: Long,
  val effectuationIdentifier: List<Long>
) {
  companion object {
  }
}
