/*
 * Holds a response for one person: a required person identifier, three optional lists of
 * medication entries and an optional MoreAvailable value, all written and read as JSON by
 * SearchEffectuationsResponseTypeHelper.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DrugMedicationWithNegativeConsentType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.EffectuationsOnPrescriptionMedicationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PersonIdentifierType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.MoreAvailableType

/**
 * The data structure used for returning data based on search criteria:
 * - Period
 */
data class SearchEffectuationsResponseType(
    val personIdentifier: PersonIdentifierType,
    val drugMedicationWithNegativeConsent: List<DrugMedicationWithNegativeConsentType>?,
    val drugMedication: List<EffectuationsOnDrugMedicationType>?,
    val prescriptionMedication: List<EffectuationsOnPrescriptionMedicationType>?,
    val moreAvailable: MoreAvailableType?
) {
    /**
     * Empty companion that gives companion extension functions a receiver to attach to.
     */
    companion object
}
