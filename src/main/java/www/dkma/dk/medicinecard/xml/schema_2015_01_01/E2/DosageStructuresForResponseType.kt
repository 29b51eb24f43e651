/*
 * Holds the response-side dosage data: unit text, unit texts, two structure lists and a combined
 * translation, all nullable. The bare companion object is the receiver for the empty and unmarshal
 * extensions in DosageStructuresForResponseTypeKt.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DosageStructureForResponseType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DosageTranslationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.EmptyDosageStructureType

data class DosageStructuresForResponseType(
        val unitText: String?,
        val unitTexts: DosageQuantityUnitTextsType?,
        val emptyStructure: List<EmptyDosageStructureType>?,
        val structure: List<DosageStructureForResponseType>?,
        val dosageTranslationCombined: DosageTranslationType?
) {
    companion object
}
