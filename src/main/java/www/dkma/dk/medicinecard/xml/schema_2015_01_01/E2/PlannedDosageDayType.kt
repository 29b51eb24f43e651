/*
 * Pairs a required integer number with a list of planned doses.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

data class PlannedDosageDayType(val number: Int, val dose: kotlin.collections.List<PlannedDoseType>) {
    companion object
}
