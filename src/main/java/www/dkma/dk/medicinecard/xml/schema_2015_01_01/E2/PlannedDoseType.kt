/*
 * One planned dose: required time and quantity, and an optional sequence number.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

data class PlannedDoseType(val time: String, val sequenceNumber: Int?, val quantity: Double) {
    companion object
}
