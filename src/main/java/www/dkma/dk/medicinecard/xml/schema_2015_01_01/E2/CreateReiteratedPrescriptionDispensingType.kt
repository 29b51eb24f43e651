/*
 * Immutable data class for one reiterated dispensing: package number, optional package size,
 * reiteration count, interval and unit, package quantity and dosage text.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.PackageNumberType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.ReiterationIntervalUnitType

data class CreateReiteratedPrescriptionDispensingType(
  val packageNumber: PackageNumberType,
  val packageSize: PackageSizeType?,
  val reiterationNumber: Int,
  val reiterationInterval: Int,
  val reiterationIntervalUnit: ReiterationIntervalUnitType,
  val packageQuantity: Int,
  val dosageText: String
) {
  companion object
}
