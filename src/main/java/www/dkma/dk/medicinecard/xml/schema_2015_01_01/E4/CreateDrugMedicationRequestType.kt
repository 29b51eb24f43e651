/*
 * Request data for creating drug medications for one person: a required identifier and card
 * version, an optional creator and reporter, and the medications. The companion object gives
 * extensions a place to attach.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.ModificatorType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PersonIdentifierType

data class CreateDrugMedicationRequestType(
  val personIdentifier: PersonIdentifierType,
  val medicineCardVersion: Long,
  val createdBy: ModificatorType?,
  val reportedBy: ModificatorType?,
  val drugMedication: List<CreateDrugMedicationType>) {
  companion object
}
