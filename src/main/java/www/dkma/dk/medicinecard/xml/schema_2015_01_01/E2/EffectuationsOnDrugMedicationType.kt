/*
 * Groups the effectuations, invalid effectuations and prescription medications under one
 * identifier, and each of these lists may be null.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.InvalidEffectuationType

data class EffectuationsOnDrugMedicationType(
        val identifier : Long,
        val effectuation : List<EffectuationType>?,
        val invalidEffectuation : List<InvalidEffectuationType>?,
        val prescriptionMedication : List<EffectuationsOnPrescriptionMedicationType>?
) {
	companion object
}
