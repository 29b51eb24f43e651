/*
 * Pairs one effectuation with the callback that its row calls with that effectuation when tapped.
 */
package com.obnefen.medicinkortet.adapterviews.prescriptions

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.EffectuationOnPrescriptionMedicationType

data class PrescriptionEffectuatedRowData(
    val prescription: EffectuationOnPrescriptionMedicationType,
    val onClick: (EffectuationOnPrescriptionMedicationType) -> Unit,
)
