/*
 * A pair of required Long values, identifier and version, with no defaults.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

data class PausedDrugMedicationType(
    val identifier: Long,
    val version: Long
) {
    companion object {
    }
}
