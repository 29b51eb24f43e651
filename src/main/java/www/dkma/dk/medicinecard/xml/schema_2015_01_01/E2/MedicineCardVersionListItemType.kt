/*
 * Immutable record holding a person identifier, a card version number and optional information
 * changes; the empty companion lets extensions be called on the type name.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.MedicineCardInformationChangeType

data class MedicineCardVersionListItemType (
  val personIdentifier: PersonIdentifierType,
  val medicineCardVersion: Long,
  val medicineCardInformationChange: List<MedicineCardInformationChangeType>?
) {
  companion object
}
