/*
 * Immutable record of a repeated-dispensing request: package number, optional package size,
 * repetition count, interval and interval unit, and package quantity.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.PackageNumberType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.ReiterationIntervalUnitType

data class ReiteratedPrescriptionDispensingForPrescriptionRequestType(
        val packageNumber : PackageNumberType,
        val packageSize : PackageSizeType?,
        val reiterationNumber : Int,
        val reiterationInterval : Int,
        val reiterationIntervalUnit : ReiterationIntervalUnitType,
        val packageQuantity : Int
) {
    /**
     * Empty on purpose; companion extensions such as empty and unmarshal attach to it.
     */
    companion object
}
