/*
 * Pairs a drug medication identifier with its version number.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

data class UnwithdrawnDrugMedicationType(val identifier: Long, val version: Long) {
    companion object
}
