/*
 * Plain data for WithdrawDrugMedicationTypeHelper: a required identifier, plus an optional
 * modificator and metadata.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

data class WithdrawDrugMedicationType(
   val identifier: Long,
   val withdrawnBy: ModificatorType?,
   val modificationMetadata: List<String>?
) { companion object }
