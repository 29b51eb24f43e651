/*
 * Holds a response's unit texts, its EmptyStructure and Structure lists and an optional combined
 * translation. Every field is nullable, and the class has an empty companion object.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

public data class DosageStructuresForResponseType(
    public val unitText: DosageQuantityUnitTextType?,
    public val unitTexts: DosageQuantityUnitTextsType?,
    public val emptyStructure: MutableList<EmptyDosageStructureType>?,
    public val structure: MutableList<DosageStructureForResponseType>?,
    public val dosageTranslationCombined: DosageTranslationType?
) {
    public companion object
}
