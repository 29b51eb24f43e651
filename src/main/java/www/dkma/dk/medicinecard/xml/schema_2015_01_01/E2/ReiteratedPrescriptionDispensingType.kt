/*
 * Immutable record of a repeated dispensing: the same package and repetition fields as the request
 * type, plus an optional dosage code and a non-null dosage text.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DosageCodeType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.PackageNumberType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.ReiterationIntervalUnitType

data class ReiteratedPrescriptionDispensingType(
    val packageNumber : PackageNumberType,
    val packageSize : PackageSizeType?,
    val reiterationNumber : Int,
    val reiterationInterval : Int,
    val reiterationIntervalUnit : ReiterationIntervalUnitType,
    val packageQuantity : Int,
    val dosageCode : DosageCodeType?,
    val dosageText : String
) {
    /**
     * Left empty so that companion extensions can attach to the type name.
     */
    companion object
}
