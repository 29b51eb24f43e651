/*
 * Holds one patient's medicine card as an immutable value: the patient, a version number with
 * links to earlier and later versions, review and modification status, and separate lists for
 * valid, invalid and negative-consent drug medications and prescriptions. Only patient and version
 * are required, and every other property may be null.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DrugMedicationWithNegativeConsentType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.ModificatorType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.ModifiedType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.NotReviewedType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PatientOrganisationRelationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PatientType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PrescriptionMedicationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.ReviewedType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.InvalidDrugMedicationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.InvalidPrescriptionMedicationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.MedicineCardIsInvalidType

/**
 * As a data class, equals, hashCode and copy use all seventeen constructor properties, and lists
 * compare element by element. A null list and an empty list are therefore unequal, so two cards
 * that differ only in that way are not equal.
 */
data class MedicineCardType(val patient: PatientType,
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
                            val orderedPrescriptionMedicationsExist: Boolean?,
                            val doseDispensingSummary: DoseDispensingSummaryType?) {
    /**
     * An empty companion object lets extension functions be declared on it and called as
     * MedicineCardType.name(...).
     */
    companion object
}
