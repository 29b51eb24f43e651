/*
 * Holds one required Long identifier; the companion is a target for extensions.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

data class InvalidPrescriptionMedicationType(
    val identifier: Long
) {
    
    companion object

}
