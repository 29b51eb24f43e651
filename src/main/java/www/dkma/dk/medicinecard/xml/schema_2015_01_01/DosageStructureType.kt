/*
 * Dosage structure with all fields nullable: the same iteration, date, text and day data as
 * DosageStructureForResponseType, plus unitText and unitTexts, but with no dosageTranslation.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.DateOnly

data class DosageStructureType(val iterationInterval : Int?, val notIterated : DosageIsNotIteratedType?, val startDate : DateOnly?, val endDate : DateOnly?, val dosageEndingUndetermined : DosageTimesDosageEndingUndeterminedType?, val unitText : DosageQuantityUnitTextType?, val unitTexts : DosageQuantityUnitTextsType?, val supplementaryText : String?, val anyDay : DosageAnyDayType?, val day : List<DosageDayType>?) {
    companion object
}
