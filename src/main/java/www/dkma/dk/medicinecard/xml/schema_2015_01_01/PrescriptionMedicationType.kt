/*
 * Holds one prescribed medication as an immutable record: its identifiers, authorisation and
 * creation data, delivery, dispensing, drug, status and effectuations. Nullable properties may be
 * absent, while the rest must be given on construction.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import java.util.Date
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.SinglePrescriptionDispensingType

/**
 * Equality, hashing and copy() use every constructor property. The three dispensing properties are
 * separate nullable values, and the class does not check which of them are set.
 */
data class PrescriptionMedicationType (

    val identifier: Long,

    val orderedEffectuationIdentifier: Long?,

    val authorisationDateTime: Date,

    val created: CreatedWithOptionalAuthorisationIdentifierType,

    val latestEffectuationDateTime: Date?,

    val terminatedDateTime: Date?,

    val deliveryInformation: List<String>?,

    val orderInstruction: List<String>?,

    val delivery: DeliveryType?,

    val reimbursementClause: ReimbursementClauseType?,

    val singlePrescriptionDispensing: SinglePrescriptionDispensingType?,

    val reiteratedPrescriptionDispensing: ReiteratedPrescriptionDispensingType?,

    val doseDispensedDispensing: DoseDispensedPrescriptionDispensingType?,

    val indication: IndicationType?,

    val drug: DrugType,

    val substitutionAllowed: Boolean,

    val supplementaryInformation: String?,

    val receiverEAN: ReceiverEANType?,

    val status: PrescriptionMedicationStatusType,

    val deprecated: Date?,

    val effectuation: List<EffectuationOnPrescriptionMedicationType>?,

    val invalidEffectuation: List<InvalidEffectuationType>?
) {
    /**
     * Empty companion, so extension functions can be declared on
     * PrescriptionMedicationType.Companion and called on the class name.
     */
    companion object
}
