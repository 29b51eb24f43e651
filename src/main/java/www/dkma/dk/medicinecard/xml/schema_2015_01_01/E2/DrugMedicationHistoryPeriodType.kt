/*
 * Holds one period of a drug's medication history: start and end times, a version, the drug, its
 * dosage, and optional paused and hospitalized markers.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import java.util.Date

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DrugMedicationPausedType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DrugType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.HospitalizedType

data class DrugMedicationHistoryPeriodType(
    val periodStartDateTime: Date,
    val periodEndDateTime: Date,
    val version: Long,
    val drug: DrugType,
    val dosage: DosageForResponseType,
    val paused: DrugMedicationPausedType?,
    val hospitalized: HospitalizedType?
) {

    /**
     * The empty companion lets the Kt file attach empty and unmarshal as extensions.
     */
    companion object
}
