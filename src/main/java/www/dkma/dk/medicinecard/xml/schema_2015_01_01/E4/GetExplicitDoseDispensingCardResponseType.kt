/*
 * Immutable response value holding a patient, the request time, an optional on-hold status and a
 * list of explicit dose dispensing cards.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4

import java.util.Date

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.DoseDispensingOnHoldType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PatientType

data class GetExplicitDoseDispensingCardResponseType(
    val patient: PatientType,
    val requestDateTime: Date,
    val doseDispensingOnHold: DoseDispensingOnHoldType?,
    val doseDispensingCard: List<ExplicitDoseDispensingCardType>
) { companion object }
