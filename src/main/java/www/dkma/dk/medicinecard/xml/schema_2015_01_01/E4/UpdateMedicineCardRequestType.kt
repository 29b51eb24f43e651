/*
 * Carries one request to change a person's medicine card: the owner's identifier, a card version
 * number, an optional modifier and reporter, and a nullable list for each kind of change to drug
 * medications, prescriptions, effectuations and the card's reviewed state. The type only holds
 * data; it runs no logic and neither orders nor checks the lists it carries.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.AttachPrescriptionMedicationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.CancelPrescriptionMedicationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.CreateEffectuationOnDrugMedicationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.CreatePrescriptionMedicationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.DeleteEffectuationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.DetachPrescriptionMedicationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.MarkPrescriptionMedicationDeprecatedType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.ModificatorType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PauseDrugMedicationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PersonIdentifierType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.SetMedicineCardNotReviewedType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.SetMedicineCardReviewedType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.UnmarkPrescriptionMedicationDeprecatedType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.UnpauseDrugMedicationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.UnwithdrawDrugMedicationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.WithdrawDrugMedicationType

/**
 * As a data class, equals and hashCode compare every property, so a request with a null list and
 * one with an empty list for the same change are unequal. copy() can replace one list while
 * keeping the rest. The constructor requires personIdentifier and medicineCardVersion, lets every
 * other property be null, and does no range check on the Long version.
 */
data class UpdateMedicineCardRequestType(
    val personIdentifier: PersonIdentifierType,
    val medicineCardVersion: Long,
    val modifiedBy: ModificatorType?,
    val reportedBy: ModificatorType?,
    val setMedicineCardReviewed: List<SetMedicineCardReviewedType>?,
    val setMedicineCardNotReviewed: List<SetMedicineCardNotReviewedType>?,
    val createDrugMedication: List<CreateDrugMedicationType>?,
    val updateDrugMedication: List<UpdateDrugMedicationType>?,
    val withdrawDrugMedication: List<WithdrawDrugMedicationType>?,
    val unwithdrawDrugMedication: List<UnwithdrawDrugMedicationType>?,
    val pauseDrugMedication: List<PauseDrugMedicationType>?,
    val unpauseDrugMedication: List<UnpauseDrugMedicationType>?,
    val createPrescriptionMedication: List<CreatePrescriptionMedicationType>?,
    val attachPrescriptionMedication: List<AttachPrescriptionMedicationType>?,
    val detachPrescriptionMedication: List<DetachPrescriptionMedicationType>?,
    val markPrescriptionMedicationDeprecated: List<MarkPrescriptionMedicationDeprecatedType>?,
    val unmarkPrescriptionMedicationDeprecated: List<UnmarkPrescriptionMedicationDeprecatedType>?,
    val cancelPrescriptionMedication: List<CancelPrescriptionMedicationType>?,
    val createEffectuationOnDrugMedication: List<CreateEffectuationOnDrugMedicationType>?,
    val deleteEffectuation: List<DeleteEffectuationType>?
) {
    /**
     * An empty companion gives the class a named receiver,
     * UpdateMedicineCardRequestType.Companion, on which extension functions such as factories can
     * be declared.
     */
    companion object
}
