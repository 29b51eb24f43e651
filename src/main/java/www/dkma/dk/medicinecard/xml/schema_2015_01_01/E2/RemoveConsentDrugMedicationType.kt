/*
 * Immutable record with a required Long identifier and two nullable fields.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

data class RemoveConsentDrugMedicationType(
		val identifier: Long,
		val modifiedBy: ModificatorType?,
		val modificationMetadata: List<String>?) {

	companion object
}
