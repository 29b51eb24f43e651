/*
 * Data for creating a drug medication: required begin/end date, indication, route of
 * administration, drug, dosage and substitution flag, plus optional metadata, follow-up dates,
 * pause, consent, effectuations and prescription medications to create or attach.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.CreateOrUpdateDrugMedicationBeginEndDateType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DrugType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.FollowUpDatesType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.HasNegativeConsentType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.IndicationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.PauseType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.ReimbursementClauseType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.RouteOfAdministrationType

/**
 * Non-null fields must always be supplied. The lists may be null as well as empty, and the
 * generated equals and copy treat those two as different values.
 */
data class CreateDrugMedicationType(
    val parentIdentifier: Long?,
    val createdBy: ModificatorType?,
    val modificationMetadata: List<String>?,
    val followUpDates: FollowUpDatesType?,
    val pause: PauseType?,
    val type: String?,
    val hasNegativeConsent: HasNegativeConsentType?,
    val beginEndDate: CreateOrUpdateDrugMedicationBeginEndDateType,
    val indication: IndicationType,
    val routeOfAdministration: RouteOfAdministrationType,
    val drug: DrugType,
    val dosage: www.dkma.dk.medicinecard.xml.schema_2015_01_01.DosageForRequestType,
    val substitutionAllowed: Boolean,
    val effectuation: List<CreateEffectuationType>?,
    val createPrescriptionMedication: List<CreatePrescriptionMedicationType>?,
    val attachPrescriptionMedication: List<Long>?,
    val reimbursementClause: ReimbursementClauseType?,
) {

    /**
     * The empty companion gives extension members a receiver, as the cancel types above use for
     * empty and unmarshal.
     */
    companion object
}
