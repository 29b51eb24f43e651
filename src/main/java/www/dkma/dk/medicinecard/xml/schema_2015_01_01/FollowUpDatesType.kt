/*
 * Holds an optional list of dates; when it is null, marshalling leaves out the Date key entirely.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.DateOnly

data class FollowUpDatesType(
	val date : List<DateOnly>?
) {
	companion object
}
