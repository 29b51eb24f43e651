/*
 * Holds one dosage structure whose fields are all nullable, so any of them may be absent, and day
 * is a list of days. The empty companion lets extension functions such as unmarshal and empty be
 * called on the type name.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

data class DosageStructureType(
    val iterationInterval: Int?,
    val notIterated: www.dkma.dk.medicinecard.xml.schema_2015_01_01.DosageIsNotIteratedType?,
    val startDate: com.obnefen.schema2typescript.javart.DateOnly?,
    val endDate: com.obnefen.schema2typescript.javart.DateOnly?,
    val dosageEndingUndetermined: www.dkma.dk.medicinecard.xml.schema_2015_01_01.DosageTimesDosageEndingUndeterminedType?,
    val unitText: String?,
    val unitTexts: DosageQuantityUnitTextsType?,
    val supplementaryText: String?,
    val anyDay: www.dkma.dk.medicinecard.xml.schema_2015_01_01.DosageAnyDayType?,
    val day: List<www.dkma.dk.medicinecard.xml.schema_2015_01_01.DosageDayType>?,
) {
    companion object;
}
