package www.dkma.dk.medicinecard.xml.schema_2015_01_01

/**
 * Same fields as DoseForAnyDayType, but every field, isAccordingToNeed included, may be null.
 */
data class DoseType(

	//the time at which the medication should be taken.
	val time: String?,

	//the dose amount.
	val quantity: Double?,

	//the minimal dose amount.
	val minimalQuantity: Double?,

	//the maximal dose amount.
	val maximalQuantity: Double?,

	//states whether the medication should be taken at need.
	val isAccordingToNeed: IsAccordingToNeedType?
) {
	/**
	 * Empty companion so the extension functions unmarshal and empty can attach to the type.
	 */
	companion object {}
}
