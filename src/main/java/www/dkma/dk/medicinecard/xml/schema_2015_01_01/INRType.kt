/*
 * Holds a period between two required dates, a minimal and a maximal therapeutical INR level, and
 * an optional comment.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.DateOnly

data class INRType(
	val startDate : DateOnly,
	val endDate : DateOnly,
	val minimalTerapeuticalINRLevel : Double,
	val maximalTerapeuticalINRLevel : Double,
	val comment : String?
) {
	companion object
}
