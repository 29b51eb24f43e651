/*
 * Holds the parameters of a get-medicine-card request: a required person identifier, three
 * required flags, and optional version, date-time, consent, withdrawn-drug and drug-type filters.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import java.util.Date

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E1.IncludeWithdrawnDrugMedicationsType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.NegativeConsentRequestType

data class GetMedicineCardRequestType (
  val personIdentifier: PersonIdentifierType,
  val version: List<Long>?,
  val dateTime: List<Date>?,
  val negativeConsent: NegativeConsentRequestType?,
  val includePrescriptionMedications: Boolean,
  val includeEffectuations: Boolean,
  val includeNonRelevantPrescriptionMedications: Boolean,
  val includeWithdrawnDrugMedications: IncludeWithdrawnDrugMedicationsType?,
  val includeDrugMedicationType: List<String>?,
) {
  /**
   * Empty companion so extension functions such as getEmpty and unmarshal can be called on the
   * type.
   */
  companion object
}
