/*
 * Holds one repeated-dispensing entry; the two nullable fields are the ones the helper skips on
 * write and may leave unset on read.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

data class ReiteratedPrescriptionDispensingType(
  val packageNumber: PackageNumberType,
  val freeTradePackageSizeText: String?,
  val reiterationNumber: Int,
  val reiterationInterval: Int,
  val reiterationIntervalUnit: ReiterationIntervalUnitType,
  val packageQuantity: Int,
  val dosageCode: DosageCodeType?,
  val dosageText: String
) {
  companion object
}
