/*
 * Immutable value with required start and end dates and INR bounds, plus an optional creator and
 * comment.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.DateOnly

data class CreateINRType (
    val createdBy: ModificatorType?,
    val startDate: DateOnly,
    val endDate: DateOnly,
    val minimalTerapeuticalINRLevel: Double,
    val maximalTerapeuticalINRLevel: Double,
    val comment: String?
) {
    companion object
}
