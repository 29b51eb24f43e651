/*
 * Holds a request's dosage structure: every field is nullable, and day is a list of DosageDayType
 * entries.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.DateOnly

data class DosageStructureForRequestType(
	val iterationInterval:Int?,

	val notIterated: DosageIsNotIteratedType?,

	val startDate: DateOnly?,

	val endDate: DateOnly?,

	val dosageEndingUndetermined: DosageTimesDosageEndingUndeterminedType?,

	val supplementaryText: String?,

	val anyDay: DosageAnyDayType?,

	val day: List<DosageDayType>?,
){
	/**
	 * Empty companion that the extensions in DosageStructureForRequestTypeKt attach to.
	 */
	companion object
}
