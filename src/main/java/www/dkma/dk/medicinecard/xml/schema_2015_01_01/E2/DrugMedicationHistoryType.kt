/*
 * Wraps the list of periods that make up a drug's medication history.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

data class DrugMedicationHistoryType(
    val period: List<DrugMedicationHistoryPeriodType>
        ) {
        companion object
}
