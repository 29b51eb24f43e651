/*
 * Holds one drug medication update as an immutable value: a numeric identifier, the required
 * begin/end date, indication, route of administration, drug, dosage and substitution flag, plus
 * optional fields that are null when absent. UpdateDrugMedicationTypeHelper converts it to and
 * from JSON.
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
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.UnwithdrawDrugMedicationOnUpdateType

/**
 * Nullable properties are the optional JSON members. The helper omits them when they are null and
 * leaves them null when their key is missing. The non-null properties must be present in the
 * input, or unmarshal throws IOException.
 */
data class UpdateDrugMedicationType(val identifier: Long, val unwithdraw: UnwithdrawDrugMedicationOnUpdateType?, val parentIdentifier: Long?, val modifiedBy: ModificatorType?, val modificationMetadata: List<String>?, val followUpDates: FollowUpDatesType?, val pause: PauseType?, val type: String?, val hasNegativeConsent: HasNegativeConsentType?, val beginEndDate: CreateOrUpdateDrugMedicationBeginEndDateType, val indication: IndicationType, val routeOfAdministration: RouteOfAdministrationType, val drug: DrugType, val dosage: DosageForRequestType, val substitutionAllowed: Boolean, val reimbursementClause: ReimbursementClauseType?) {
    companion object
}
