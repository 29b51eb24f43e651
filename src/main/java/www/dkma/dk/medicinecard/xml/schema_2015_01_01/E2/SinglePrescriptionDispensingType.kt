/*
 * Holds one dispensing line: a package number, an optional package size, a package count, an
 * optional dosage code and a required dosage text.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DosageCodeType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.PackageNumberType

data class SinglePrescriptionDispensingType(
        val packageNumber : PackageNumberType,
        val packageSize : PackageSizeType?,
        val packageQuantity : Int,
        val dosageCode : DosageCodeType?,
        val dosageText : kotlin.String
) {
    companion object
}
