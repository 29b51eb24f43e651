/*
 * Immutable dosage structure in which every field may be null except dosageTranslation; the empty
 * companion is the receiver for the empty and unmarshal extensions.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.DateOnly

data class DosageStructureForResponseType(val iterationInterval : Int?, val notIterated : DosageIsNotIteratedType?, val startDate : DateOnly?, val endDate : DateOnly?, val dosageEndingUndetermined : DosageTimesDosageEndingUndeterminedType?, val supplementaryText : String?, val anyDay : DosageAnyDayType?, val day : List<DosageDayType>?, val dosageTranslation : DosageTranslationType) {
    companion object
}
