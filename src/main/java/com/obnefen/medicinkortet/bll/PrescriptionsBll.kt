package com.obnefen.medicinkortet.bll

import android.content.Context

import com.obnefen.medicinkortet.R
import com.obnefen.medicinkortet.data.DataLayer

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.EffectuationOnPrescriptionMedicationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PrescriptionMedicationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4.MedicineCardType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4.ResidualPrescriptionMedicationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.PrescriptionMedicationStatusType

fun MedicineCardType.getActiveAndEffectuatedPrescriptions() = PrescriptionsActiveAndEffectuated(
    getAllOpenPrescriptions(),
    getEffectuatedPrescriptions()
)

fun MedicineCardType.getAllOpenPrescriptions(): List<PrescriptionMedicationType> =
    (drugMedication?.mapNotNull { it.prescriptionMedication }?.flatten()?.filter { it.isOpenPrescription() } ?: listOf()).plus(
        this.prescriptionMedication?.filter { it.isOpenPrescription() } ?: listOf()
    )
        .sortedByDescending { it.created.dateTime }

/**
 * Loose prescriptions are those on the medicine card that belong to no drug medication.
 */
fun getOpenLoosePrescriptions(): List<PrescriptionMedicationType> =
    DataLayer.instance.medicinecard?.prescriptionMedication?.filter { it.isOpenPrescription() } ?: listOf()



fun MedicineCardType.getEffectuatedPrescriptions(): List<EffectuationOnPrescriptionMedicationType> =
    (drugMedication?.mapNotNull { it.prescriptionMedication }?.flatten()?.mapNotNull { it.effectuation }
        ?.flatten()
        ?: listOf()).plus(
        prescriptionMedication?.mapNotNull { it.effectuation }?.flatten() ?: listOf()
    )
        .sortedByDescending { it.created.dateTime }


fun List<PrescriptionMedicationType>.sortPrescriptionsByCreatedDate(): List<PrescriptionMedicationType> =
    sortedByDescending { it.created.dateTime }

/**
 * Returns a string resource id for yes or no, not a boolean.
 */
fun PrescriptionMedicationType.isDoseDispensed(): Int =
    if (doseDispensedDispensing == null) R.string.no else R.string.yes

fun PrescriptionMedicationType.getReiterationsText(context: Context): String =
    context.getString(
        R.string.prescription_detail_label_iterationinterval,
        reiteratedPrescriptionDispensing?.reiterationInterval.toString(),
        reiteratedPrescriptionDispensing?.reiterationIntervalUnit?.value
    )

fun PrescriptionMedicationType.hasReimbursementClause(): Boolean =
    reimbursementClause != null

fun PrescriptionMedicationType.isOpenPrescription(): Boolean = when (status) {
    PrescriptionMedicationStatusType.ÅBEN,
    PrescriptionMedicationStatusType.UNDER_BEHANDLING,
    PrescriptionMedicationStatusType.DELVIST_UDLEVERET,
    PrescriptionMedicationStatusType.OVERFØRT_TIL_DOSISKORT -> true
    else -> false
}

fun PrescriptionMedicationType.packageQuantity(): Int {

    // Single dispensing takes priority over reiterated dispensing; 0 means neither is present.
    singlePrescriptionDispensing?.let { return it.packageQuantity }
    reiteratedPrescriptionDispensing?.let { return it.packageQuantity }
    return 0
}


fun PrescriptionMedicationType.packageSize(): Double {
    //Panodil brus 10g er 10 gram
    //Saltner neusesprat 18ml er 18 ml

    singlePrescriptionDispensing?.packageSize?.let { return it.value ?: 0.0 }
    return reiteratedPrescriptionDispensing?.packageSize?.value ?: 0.0
}

// Calculate number of prescription the citizen will get from the residual medication.
// Returns null when the number of remaining prescriptions cannot be calculated.
private fun PrescriptionMedicationType.calculateEffectuationsLeft(residualPrescriptionMedication: ResidualPrescriptionMedicationType): Int? {

    // Quantity times size is the amount handed out per effectuation, e.g. 2 packages of 10 g gives
    // 20.0.
    val amountPrescribed = packageQuantity() * packageSize()

    //It is hard to tell the exact number of remaining prescriptions if the number of drug pr package varies or the user
    //can choose the number of packages. So we wont even try to guess :)
    if (amountPrescribed <= 0.0)
        // Covers a missing dispensing block as well, since packageQuantity and packageSize then
        // return 0.
        return null

    // Truncating division, e.g. residualAmount 25 with 2 packages of 10 gives 25 / 20 = 1.25, so 1
    // effectuation left.
    var effectuationsLeft = (residualPrescriptionMedication.residualAmount / amountPrescribed).toInt()

    // A positive residual below one full prescribed amount still counts as one effectuation, e.g.
    // 5 / 20 rounds to 0 and becomes 1.
    if (effectuationsLeft == 0 && residualPrescriptionMedication.residualAmount > 0) {
        effectuationsLeft = 1
    }

    return effectuationsLeft

}

// Find a ResidualPrescriptionMedication that matches this prescription.
// Returns null if there no matches.
private fun PrescriptionMedicationType.getResidualForThisPrescription(residualPrescriptionMedications: List<ResidualPrescriptionMedicationType>): ResidualPrescriptionMedicationType? {


    //Find residual_prescriptionMedication that match this prescription

    // If this prescription is set into dosage card, we will not associate a residual record with it
    if (doseDispensedDispensing != null) {
        return null
    }

    // Matching is by identifier only; the first residual with an equal identifier wins if there
    // are duplicates.
    return residualPrescriptionMedications.find { this.identifier == it.identifier }


}

val isResidualReady
    get() = DataLayer.instance.isResidualReady

// Does this prescription have a residual.
fun PrescriptionMedicationType.hasResidual(): Boolean {
    return getResidualForThisPrescription(DataLayer.instance.residualPrescriptionMedications ?: listOf()) != null
}

// Compute effectuations left from residual and return it together with the residual amount and unit.
fun PrescriptionMedicationType.calculateResidualInfo(): ResidualInfo? {
    val dataLayer = DataLayer.instance

    // Until residual data is loaded no info is computed, so callers treat the prescription as
    // having effectuations left.
    if (!dataLayer.isResidualReady) {
        return null
    }

    val residualPrescription = getResidualForThisPrescription(dataLayer.residualPrescriptionMedications ?: listOf())

    if (residualPrescription != null) {
        val effectuationsLeft = calculateEffectuationsLeft(residualPrescription)

        if (effectuationsLeft != null) {
            return ResidualInfo(effectuationsLeft, residualPrescription.residualAmount, residualPrescription.unitText)
        }
    }

    return null
}

// Does this prescription have an effectuation left based on the residual data (restdatastregistreringen)
fun PrescriptionMedicationType.hasEffectuationsLeft(): Boolean {
    val residualInfo = calculateResidualInfo()

    // In case the database didn't report information about this prescription (= null),
    // we have to allow the prescription to show up.
    if (residualInfo == null) {
        // No residual data, data not ready, or a dose-dispensed prescription all land here, so the
        // prescription stays visible.
        return true
    }

    // Can only be false when calculateEffectuationsLeft yields zero or less, which the rounding up
    // to 1 limits to non-positive residual amounts.
    return residualInfo.effectuationsLeft > 0
}

fun PrescriptionMedicationType.getEffectuationsLeftLong(): String {
    val residualInfo = calculateResidualInfo()

    if (residualInfo != null) {
        // Danish singular is used only for exactly one effectuation.
        return (if (residualInfo.effectuationsLeft == 1)
            DecimalFormatter.format(residualInfo.effectuationsLeft) + " udlevering/"
        else
            DecimalFormatter.format(residualInfo.effectuationsLeft) + " udleveringer/") + DecimalFormatter.format(residualInfo.residualAmount) + " " + residualInfo.unitText + " tilbage"
    }

    return "Restudlevering kunne ikke beregnes"
}

fun PrescriptionMedicationType.getEffectuationsLeftShort(): String {
    val dataLayer = DataLayer.instance

    // Same lookup as calculateResidualInfo, but shows "-" instead of a sentence when nothing can
    // be computed.
    if (!dataLayer.isResidualReady) {
        return "-"
    }

    val residualPrescription = getResidualForThisPrescription(dataLayer.residualPrescriptionMedications ?: listOf())

    if (residualPrescription != null) {
        val effectuationsLeft = calculateEffectuationsLeft(residualPrescription)

        if (effectuationsLeft != null) {
            return DecimalFormatter.format(effectuationsLeft)
        }
    }

    return "-"
}
