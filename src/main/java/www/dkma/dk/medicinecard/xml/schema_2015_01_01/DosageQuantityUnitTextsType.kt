/*
 * Holds unit texts: singular, plural and source are required, while date and yearAndWeek are
 * optional.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

data class DosageQuantityUnitTextsType(
	val singular: String,

	val plural: String,

	val source: String,

	val date: String?,

	val yearAndWeek: String?,

) {
	companion object
}
