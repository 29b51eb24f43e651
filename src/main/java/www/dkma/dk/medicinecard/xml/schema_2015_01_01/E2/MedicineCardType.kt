/*
 * Holds one medicine card as an immutable data class, so equals, hashCode, copy and toString work
 * on all eighteen constructor values. Only patient, version and
 * hasOpenDosageDispensingPrescriptions are non-null. Every other field may be null, including each
 * list, so a missing list stays distinct from an empty one.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DrugMedicationWithNegativeConsentType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.InvalidDrugMedicationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.InvalidPrescriptionMedicationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.MedicineCardIsInvalidType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.ReviewedType

/**
 * Type defining 'MedicineCard' element in xml schema.
 */
data class MedicineCardType (
    val patient: PatientType,
    val version: Long,
    val previousVersion: List<Long>?,
    val nextVersion: List<Long>?,
    val reportedBy: ModificatorType?,
    val modified: ModifiedType?,
    val reviewed: ReviewedType?,
    val notReviewed: NotReviewedType?,
    val isInvalid: MedicineCardIsInvalidType?,
    val patientOrganisationRelation: List<PatientOrganisationRelationType>?,
    val drugMedicationWithNegativeConsent: List<DrugMedicationWithNegativeConsentType>?,
    val drugMedication: List<DrugMedicationType>?,
    val invalidDrugMedication: List<InvalidDrugMedicationType>?,
    val prescriptionMedication: List<PrescriptionMedicationType>?,
    val invalidPrescriptionMedication: List<InvalidPrescriptionMedicationType>?,
    val latestDosageDispensingEffectuation: LatestDosageDispensingEffectuationType?,
    val hasOpenDosageDispensingPrescriptions: Boolean,
    val orderedPrescriptionMedicationsExist: Boolean?
) {
    /**
     * The empty companion object gives a receiver, MedicineCardType.Companion, on which extension
     * functions can be declared and then called through the class name.
     */
    companion object
}
