/*
 * Holds the unit text fields and the Structure and EmptyStructure lists, with an empty companion
 * object that acts as a receiver for extension functions.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

public data class DosageStructuresForRequestType(
    public val unitText: DosageQuantityUnitTextType?,
    public val unitTexts: DosageQuantityUnitTextsType?,
    public val structure: MutableList<DosageStructureForRequestType>?,
    public val emptyStructure: MutableList<EmptyDosageStructureType>?
) {
    public companion object
}
