/*
 * Holds the effectuations response: a person identifier and a numeric identifier, plus an optional
 * effectuation list and an optional more-effectuations-available marker. The empty companion gives
 * extension functions a receiver.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.EffectuationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PersonIdentifierType

// GetDrugMedicationEffectuationsResponseType.
data class GetDrugMedicationEffectuationsResponseType(
    val personIdentifier: PersonIdentifierType,
    val identifier: Long,
    val effectuation: List<EffectuationType>?,
    val moreEffectuationsAvailable: MoreEffectuationsAvailableType?) {
    companion object
}
