/*
 * Holds a required identifier plus an optional modifier and optional metadata strings.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

data class DeleteEffectuationType(
		val identifier: Long,
		val modifiedBy: ModificatorType?,
		val modificationMetadata: List<String>?
) {

    companion object {}
}
