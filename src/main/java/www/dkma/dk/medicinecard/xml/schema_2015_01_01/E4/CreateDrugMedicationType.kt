/*
 * Holds the data for creating one drug medication as an immutable value with no logic of its own.
 * Six properties are non-nullable and must always be supplied, and the other eleven may be left
 * null.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.CreateOrUpdateDrugMedicationBeginEndDateType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DrugType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.CreateEffectuationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.CreatePrescriptionMedicationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.ModificatorType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.FollowUpDatesType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.HasNegativeConsentType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.IndicationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.PauseType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.ReimbursementClauseType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.RouteOfAdministrationType

/**
 * Being a data class, two instances are equal when all seventeen properties are equal, and copy()
 * changes chosen fields while keeping the rest. List properties compare by contents, and a null
 * list is not equal to an empty one.
 */
data class CreateDrugMedicationType (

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
    val dosage: DosageForRequestType,
    val substitutionAllowed: Boolean,
    val effectuation: List<CreateEffectuationType>?,
    val createPrescriptionMedication: List<CreatePrescriptionMedicationType>?,
    val attachPrescriptionMedication: List<Long>?,
    val reimbursementClause: ReimbursementClauseType?,

    ): Any() {
    /**
     * The companion declares no members but gives CreateDrugMedicationType.Companion as a receiver
     * for extension functions.
     */
    companion object
}
