/*
 * Pairs a list of prescription medications with a list of effectuation records on prescriptions,
 * carried together as one value.
 */
package com.obnefen.medicinkortet.bll

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.EffectuationOnPrescriptionMedicationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PrescriptionMedicationType

data class PrescriptionsActiveAndEffectuated(
    val active: List<PrescriptionMedicationType>,
    val effectuated: List<EffectuationOnPrescriptionMedicationType>,
)
