/*
 * Carries one drug medication record as read-only properties: its identifier and version links,
 * creation and status details, the drug, dosage and indication, and any effectuations and
 * prescriptions, with nullable fields for parts that may be absent.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

/**
 * Equality, hashCode and copy use all constructor properties, so two records sharing an identifier
 * but differing in version are unequal.
 */
data class DrugMedicationType(
    val identifier: Long,
    val version: Long,
    val previousVersion: List<Long>?,
    val nextVersion: List<Long>?,
    val parentIdentifier: Long?,
    val created: CreatedType,
    val reportedBy: ModificatorType?,
    val modified: ModifiedType?,
    val followUpDates: FollowUpDatesType?,
    val paused: PausedType?,
    val withdrawn: WithdrawnType?,
    val hasNegativeConsent: HasNegativeConsentType?,
    val beginEndDate: DrugMedicationBeginEndDateType,
    val indication: IndicationType,
    val routeOfAdministration: RouteOfAdministrationType,
    val drug: DrugType,
    val dosage: DosageForResponseType,
    val substitutionAllowed: Boolean?,
    val effectuation: List<EffectuationType>?,
    val invalidEffectuation: List<InvalidEffectuationType>?,
    val prescriptionMedication: List<PrescriptionMedicationType>?,
    val invalidPrescriptionMedication: List<InvalidPrescriptionMedicationType>?,
    val reimbursementClause: ReimbursementClauseType?
) {
    /**
     * This empty companion gives a target for extension functions declared on
     * DrugMedicationType.Companion.
     */
    companion object
}
