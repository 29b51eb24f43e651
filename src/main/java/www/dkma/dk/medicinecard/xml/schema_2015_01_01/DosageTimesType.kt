package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.DateOnly

data class DosageTimesType(
	/**
	 * Indicates how often the dosage is iterated.
	 */
	val iterationInterval: Int?,
	/**
	 * Indicates that the dosage is not iterated - an exact date-duration of use.
	 */
	val notIterated: DosageIsNotIteratedType?,
	val startDate: DateOnly?,
	val endDate: DateOnly?,
	/**
	 * Indicates that no ending date for the dosage has been set yet.
	 */
	val dosageEndingUndetermined: DosageTimesDosageEndingUndeterminedType?,
	val unitText: DosageQuantityUnitTextType,
	val supplementaryText: String?,
	val day: List<DosageDayType>
) {
	/**
	 * Declared empty so that extension members such as empty and unmarshal can be attached to
	 * DosageTimesType.Companion.
	 */
	companion object
}
