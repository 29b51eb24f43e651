/*
 * Holds the request-side dosage data as four nullable fields. The bare companion object is the
 * receiver for the empty and unmarshal extensions in DosageStructuresForRequestTypeKt.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DosageStructureForRequestType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.EmptyDosageStructureType

data class DosageStructuresForRequestType(
        val unitText: String?,
        val unitTexts: DosageQuantityUnitTextsType?,
        val structure: List<DosageStructureForRequestType>?,
        val emptyStructure: List<EmptyDosageStructureType>?
) {
    companion object
}
