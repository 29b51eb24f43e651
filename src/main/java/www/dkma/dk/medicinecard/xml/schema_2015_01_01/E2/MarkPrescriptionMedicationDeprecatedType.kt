/*
 * Immutable record of an identifier with an optional modifier and metadata strings.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

data class MarkPrescriptionMedicationDeprecatedType(
	val identifier: Long,
	val modifiedBy: ModificatorType?,
	val modificationMetadata: List<String>?,
) {
	companion object
}
