/*
 * Holds one versioned period of a drug medication, with required start, end, version, drug and
 * dosage and with optional pause and hospitalization details.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import java.util.Date

data class DrugMedicationHistoryPeriodType(
    val periodStartDateTime : Date,
    val periodEndDateTime : Date,
    val version : Long,
    val drug : DrugType,
    val dosage : DosageForResponseType,
    val paused : DrugMedicationPausedType?,
    val hospitalized : HospitalizedType?
) {
	/**
	 * Empty companion used as the target for empty and unmarshal.
	 */
	companion object;
}
