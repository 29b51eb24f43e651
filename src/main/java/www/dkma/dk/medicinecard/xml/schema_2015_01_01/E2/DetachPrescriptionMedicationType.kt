/*
 * Holds a list of identifiers along with an optional modifier and optional metadata.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

data class DetachPrescriptionMedicationType(
		val identifier: List<Long>,
		val modifiedBy: ModificatorType?,
		val modificationMetadata: List<String>?
)  {
    companion object
}
