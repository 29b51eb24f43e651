/*
 * Holds one drug medication record as an immutable value, built from plain constructor fields with
 * no logic of its own. The fields cover identity and version links, creation and change metadata,
 * status such as paused or withdrawn, the drug with its route and dosage, effectuations, linked
 * prescriptions and reimbursement. Non-null fields must be supplied on every construction, while
 * the nullable ones, lists included, may be left absent.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DrugMedicationBeginEndDateType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DrugType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.CreatedType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.DosageForResponseType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.EffectuationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.ModificatorType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.ModifiedNonclinicalType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.ModifiedType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.PausedType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PrescriptionMedicationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.WithdrawnType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.FollowUpDatesType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.HasNegativeConsentType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.IndicationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.InvalidEffectuationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.InvalidPrescriptionMedicationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.ReimbursementClauseType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.RouteOfAdministrationType

/**
 * As a data class, equals and hashCode compare every constructor property, so two records with the
 * same identifier but versions 3 and 4 are unequal; copy(...) changes fields without mutation. A
 * null list and an empty list are distinct values here, so code reading effectuation or
 * prescriptionMedication must handle both.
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
    val modifiedNonclinical: ModifiedNonclinicalType?,

    val type: String,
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
    val moreEffectuationsAvailable: MoreEffectuationsAvailableType?,

    val prescriptionMedication: List<PrescriptionMedicationType>?,
    val invalidPrescriptionMedication: List<InvalidPrescriptionMedicationType>?,

    val reimbursementClause: ReimbursementClauseType?,
    val isDoseDispensed: IsDoseDispensedType?,
)
{
    /**
     * The empty companion exists so that companion extension functions can be declared on
     * DrugMedicationType.Companion and called through the type name.
     */
    companion object
}
