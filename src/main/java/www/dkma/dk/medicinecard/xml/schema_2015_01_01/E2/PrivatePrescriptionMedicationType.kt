/*
 * Immutable value holding one required Long identifier; its companion carries extension members.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

data class PrivatePrescriptionMedicationType(
    val identifier: Long,
) {
    companion object {
    }
}
