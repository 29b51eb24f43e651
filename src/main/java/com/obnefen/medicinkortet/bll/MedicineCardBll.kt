package com.obnefen.medicinkortet.bll

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PrescriptionMedicationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4.DrugMedicationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4.MedicineCardType
import java.util.Date

fun MedicineCardType.getDrugMedicationRows(): List<DrugMedicationType> {
    return drugMedication
        ?.filter { it.withdrawn == null && !it.isPast() }
        ?: emptyList()
}

fun MedicineCardType.getDrugIdsRelevantForPackageLookup(): List<Long> {
    return getDrugMedicationRows().mapNotNull { drugMedicationType ->
        val drugIdsFromDrugMedications = mutableListOf<Long>()

        //Drug
        drugMedicationType.drug?.let { drugType ->
            drugType.identifier?.let {
                drugIdsFromDrugMedications.add(it.`$`)
            }
        }
        //PrescriptionMedication
        drugMedicationType.prescriptionMedication
            ?.filter { it.isOpenPrescription() }
            ?.forEach { prescriptionMedicationType ->
                prescriptionMedicationType.drug.identifier?.let {
                    drugIdsFromDrugMedications.add(it.`$`)
                }
            }

        drugIdsFromDrugMedications
    }.flatten()

}

fun MedicineCardType.getDoneDrugMedicationTypes(): List<DrugMedicationType> {
    return drugMedication
        ?.filter { it.withdrawn != null || it.isPast() }
        ?: emptyList()
}


fun List<DrugMedicationType>.sortActiveDrugMedicationsByTreatmentStartDate(): List<DrugMedicationType> {
    return this.sortedByDescending { it.beginEndDate.treatmentStartDate?.date }
}

fun List<DrugMedicationType>.sortActiveDrugMedicationsByRenewalAndTreatmentStartDate(): List<DrugMedicationType> {
    return this.sortedWith { o1, o2 ->
        val renewableO1 = o1.getRenewStatus().isRenewable();
        val renewableO2 = o2.getRenewStatus().isRenewable();

        if (renewableO1 && !renewableO2) {
            -1
        } else if (!renewableO1 && renewableO2) {
            1
        } else {
            val aDate = o1.beginEndDate.treatmentStartDate?.date ?: Date(0)
            val bDate = o2.beginEndDate.treatmentStartDate?.date ?: Date(0)
            //descending
            bDate.compareTo(aDate)
        }
    }
}

fun List<DrugMedicationType>.sortDoneDrugMedicationsByTreatmentEndDate(): List<DrugMedicationType> {
    return this.sortedByDescending { it.beginEndDate.treatmentEndDate?.date }
}

fun MedicineCardType.isHospitalized(): Boolean {
    return patientOrganisationRelation?.any { it.type == "Indlagt" } ?: false
}

fun MedicineCardType.isInvalid(): Boolean {
    return this.isInvalid != null
}

fun MedicineCardType.isNotReviewed(): Boolean {
    return notReviewed != null
}


/**
 * Will find a DrugMedicationType based on the [DrugMedicationType.identifier] that matches the drugMedicationIdentifier.
 * If multiple DrugMedicationType's then the last element is returned.
 */
fun MedicineCardType.getDrugMedication(drugMedicationIdentifier: Long): DrugMedicationType? {
    return drugMedication?.lastOrNull { it.identifier == drugMedicationIdentifier }
}

fun MedicineCardType.getPrescription(prescriptionIdentifier: Long): PrescriptionMedicationType? {
    return getPrescriptions(listOf(prescriptionIdentifier)).lastOrNull()
}

fun MedicineCardType.getPrescriptions(prescriptionIdentifiers: List<Long>): List<PrescriptionMedicationType> {
    val drugMedications = drugMedication
    if (drugMedications != null) {
        return drugMedications.mapNotNull { it.prescriptionMedication }
            .flatten()
            .filter { prescriptionIdentifiers.contains(it.identifier) }
    }
    return emptyList()
}
