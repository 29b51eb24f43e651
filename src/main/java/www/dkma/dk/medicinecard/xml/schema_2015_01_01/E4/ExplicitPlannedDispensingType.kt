/*
 * Holds one explicitly planned dispensing entry as an immutable data class, where identifier,
 * version and drugMedication are required and every other field may be null.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4

import com.obnefen.schema2typescript.javart.DateOnly
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.DoseDispensingWarningType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.DrugSubstitutionType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PlannedAdministrationType

data class ExplicitPlannedDispensingType(
	val identifier: Long,
	val version: Long,
	val drugMedication: DrugMedicationType,
	val validPrescription: ValidPrescriptionType?,
	val shortName: String?,
	val description: String?,
	val warning: List<DoseDispensingWarningType>?,
	val substitution: DrugSubstitutionType?,
	val administrationInstruction: String?,
	val plannedAdministration: PlannedAdministrationType?,
	val totalNumberOfDoseDispensedQuantity: Double?,
	val doseDispensingEndDate: DateOnly?,
) {
	/**
	 * The empty companion gives the extension functions in ExplicitPlannedDispensingTypeKt a place
	 * to attach empty and unmarshal to the type itself.
	 */
	companion object
}
