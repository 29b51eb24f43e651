package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DosageStructureForRequestType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.DosageQuantityUnitTextsType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.EmptyDosageStructureType

/**
 * Data-class
 *
 * Complex type DosageStructuresForRequestType
 */
data class DosageStructuresForRequestType(
    /** Kotlin/TS: Property UnitText
     * XSD Type: string */
     val unitText : String?,

    /** Kotlin/TS: Property UnitTexts
     * XSD Type: DosageQuantityUnitTextsType */
     val unitTexts : DosageQuantityUnitTextsType?,

    /** Kotlin/TS: Property Structure
     * XSD Type: DosageStructureForRequestType */
     val structure : kotlin.collections.List<DosageStructureForRequestType>?,

    /** Kotlin/TS: Property EmptyStructure
     * XSD Type: EmptyDosageStructureType */
     val emptyStructure : kotlin.collections.List<EmptyDosageStructureType>?,

    /** Kotlin/TS: Property AsSoonAsPossible
     * XSD Type: AsSoonAsPossibleType */
     val asSoonAsPossible : AsSoonAsPossibleType?,
   ) {

  /**
   * Left empty so that the empty and unmarshal extensions can hang off the companion.
   */
  companion object {
  }

}
