package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.OrganisationIdentifierType

/**
 * Organisation to search prescription requests for; both fields are required.
 */
data class SearchPrescriptionRequestsOrganisationType(
    val type: String,
    val identifier: OrganisationIdentifierType
) {
    /**
     * This empty companion exists so that extension members can be attached to the type name.
     */
    companion object
}
