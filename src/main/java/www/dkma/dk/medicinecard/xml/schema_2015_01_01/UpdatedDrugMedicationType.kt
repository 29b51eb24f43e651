/*
 * Holds an identifier and version pair; equality compares both fields.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

data class UpdatedDrugMedicationType (
    val identifier: Long,
    val version: Long
){
    companion object {
    }
}
