/*
 * Holds the period list that DrugMedicationHistoryTypeHelper converts to and from JSON.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

data class DrugMedicationHistoryType(
    val period: List<DrugMedicationHistoryPeriodType>
) {
    companion object;
}
