/*
 * Holds the optional treatment start and end details of a drug medication; any of the four values
 * may be null, and the helper omits null ones from JSON.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

data class CreateOrUpdateDrugMedicationBeginEndDateType(
  val treatmentStartDate: com.obnefen.schema2typescript.javart.DateOnly?,
  val treatmentStartedPreviously: DrugMedicationTreatmentStartedPreviouslyType?,
  val treatmentEndDate: com.obnefen.schema2typescript.javart.DateOnly?,
  val treatmentEndingUndetermined: DrugMedicationTreatmentEndingUndeterminedType?
) {
  companion object {
  }
}
