/*
 * Holds the creation time and the start and end details of a drug medication, with every field
 * nullable so any subset can be present.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.DateOnly

import java.util.Date

data class DrugMedicationBeginEndDateType(
    val createdDateTime : Date?,
    val treatmentStartDate : DateOnly?,
    val treatmentStartedPreviously : DrugMedicationTreatmentStartedPreviouslyType?,
    val treatmentEndDate : DateOnly?,
    val treatmentEndingUndetermined : DrugMedicationTreatmentEndingUndeterminedType?
) {
	/**
	 * The empty companion lets the extension file add empty and unmarshal as if they were static
	 * members.
	 */
	companion object;
}
