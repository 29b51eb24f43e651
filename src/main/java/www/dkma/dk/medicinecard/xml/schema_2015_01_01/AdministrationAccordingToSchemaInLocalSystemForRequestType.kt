/*
 * Holds an optional start date, an optional end date and an optional dosage-ending-undetermined
 * value, each left null when the JSON omits it.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.DateOnly

data class AdministrationAccordingToSchemaInLocalSystemForRequestType(
	val startDate: DateOnly?,
	val endDate: DateOnly?,
	val dosageEndingUndetermined: DosageTimesDosageEndingUndeterminedType?,
) {
	companion object
}
