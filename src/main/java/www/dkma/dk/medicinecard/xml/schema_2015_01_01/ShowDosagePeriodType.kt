/*
 * Immutable record of a dosage period: optional start and end dates plus an optional
 * undetermined-ending marker.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.DateOnly

public data class ShowDosagePeriodType(

    val startDate : DateOnly?,
    val endDate : DateOnly?,
    val dosageEndingUndetermined : DosageTimesDosageEndingUndeterminedType?
) {
    companion object {

    }
}
