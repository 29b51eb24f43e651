/*
 * Immutable record holding an identifier, an optional modifier and an optional list of metadata
 * strings.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

data class UnwithdrawDrugMedicationType (
    val identifier: Long,
    val modifiedBy: ModificatorType?,
    val modificationMetadata: List<String>?,

) {

    companion object
}
