/*
 * Holds one prescription, its residual-prescription entries, which may be null rather than empty,
 * and a callback that takes the prescription.
 */
package com.obnefen.medicinkortet.adapterviews.prescriptions

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PrescriptionMedicationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4.ResidualPrescriptionMedicationType

data class PrescriptionRowData(
    val prescription: PrescriptionMedicationType,
    val residualPrescriptionMedication: List<ResidualPrescriptionMedicationType>?,
    val callback: (PrescriptionMedicationType) -> Unit
)
