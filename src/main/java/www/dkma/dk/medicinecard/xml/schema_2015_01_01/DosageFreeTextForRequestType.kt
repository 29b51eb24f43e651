/*
 * Holds a free-text request dosage: optional start and end dates, an optional undetermined-ending
 * value and required text.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.DateOnly

data class DosageFreeTextForRequestType (

	val startDate: DateOnly?,

	val endDate: DateOnly?,

	val dosageEndingUndetermined: DosageTimesDosageEndingUndeterminedType?,

	val text: String
) {
	companion object
}
