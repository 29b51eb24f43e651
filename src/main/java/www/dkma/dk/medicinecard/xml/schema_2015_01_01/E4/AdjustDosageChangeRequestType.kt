/*
 * Holds one dosage-adjustment request: a required person identifier and dosage structures, plus an
 * optional drug medication identifier, new-drug-medication block and metadata strings.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PersonIdentifierType

data class AdjustDosageChangeRequestType(
  val personIdentifier: PersonIdentifierType,
  val drugMedicationIdentifier: Long?,
  val createNewDrugMedication: CreateNewDrugMedicationType?,
  val modificationMetadata: List<String>?,
  val dosageStructures: DosageStructuresForRequestType
) {
  companion object
}
