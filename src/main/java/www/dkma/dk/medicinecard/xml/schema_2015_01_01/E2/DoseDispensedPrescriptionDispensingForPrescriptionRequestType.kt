package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.PackageNumberType

/**
 * Pairs a package number with a copy-required flag. Both fields are required and non-null.
 */
data class DoseDispensedPrescriptionDispensingForPrescriptionRequestType(
  val packageNumber: PackageNumberType,
  val copyRequired: Boolean
) {
    companion object
}
