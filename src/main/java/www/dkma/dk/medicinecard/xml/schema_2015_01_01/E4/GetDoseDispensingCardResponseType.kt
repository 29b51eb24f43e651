/*
 * Carries a dose dispensing card response: the required patient and request time, an optional
 * on-hold status and an optional list of cards.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4

import java.util.Date
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.DoseDispensingOnHoldType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PatientType

data class GetDoseDispensingCardResponseType(
	val patient: PatientType,
	val requestDateTime: Date,
	val doseDispensingOnHold: DoseDispensingOnHoldType?,
	val doseDispensingCard: List<DoseDispensingCardType>?,
) {
	companion object
}
