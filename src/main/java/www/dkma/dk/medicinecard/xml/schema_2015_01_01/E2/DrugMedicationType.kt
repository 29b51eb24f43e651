/*
 * Holds one drug medication record as an immutable value: its identifier and version links,
 * creation and modification markers, status markers such as pause and withdrawal, the drug with
 * its dosage, indication and route, and lists of linked effectuations and prescriptions. As a data
 * class, two records are equal only when every constructor field matches, and copy builds a
 * changed record while leaving the original as it was.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DrugMedicationBeginEndDateType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DrugType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.FollowUpDatesType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.HasNegativeConsentType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.IndicationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.InvalidEffectuationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.InvalidPrescriptionMedicationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.PausedType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.ReimbursementClauseType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.RouteOfAdministrationType

/**
 * Nine fields (identifier, version, created, type, beginEndDate, indication,
 * routeOfAdministration, drug, dosage) must always be supplied, while the rest may be null. For
 * the list fields, null and an empty list are different values, so they compare unequal under the
 * generated equals.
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
    val prescriptionMedication: List<PrescriptionMedicationType>?,
    val invalidPrescriptionMedication: List<InvalidPrescriptionMedicationType>?,
    val reimbursementClause: ReimbursementClauseType?
) {
    companion object {

    }
}
