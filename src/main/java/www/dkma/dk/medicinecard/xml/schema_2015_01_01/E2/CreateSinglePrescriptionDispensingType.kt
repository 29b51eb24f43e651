/*
 * Immutable value holding one dispensing entry of a single prescription; only packageSize may be
 * null.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.PackageNumberType

data class CreateSinglePrescriptionDispensingType(
    //  PackageNumber
    val packageNumber: PackageNumberType,

    //  PackageSize
    val packageSize: PackageSizeType?,

    // PackageQuantity
    val packageQuantity: Int,

    // DosageText
    val dosageText: String
) {
    /**
     * The empty companion is the hook that the unmarshal and empty extensions in
     * CreateSinglePrescriptionDispensingTypeKt attach to.
     */
    companion object
}
