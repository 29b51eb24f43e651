/*
 * Holds one dispensing line of a prescription request: a package number, an optional package size
 * and a package count.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.PackageNumberType

data class SinglePrescriptionDispensingForPrescriptionRequestType(
        val packageNumber : PackageNumberType,
        val packageSize : PackageSizeType?,
        val packageQuantity : Int
) {
    companion object
}
