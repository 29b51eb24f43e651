package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.OrganisationIdentifierType

/**
 * Both fields are required; the helper throws if either is missing from the JSON.
 */
data class OrderingOrganisationType(
    /**
        Coded local type, enumeration to account for Dosis Etikette | Institution/Afdeling
    */
    val type: String,
    /**
        Professional identifier and/or copenhagen identifier
    */
    val identifier: OrganisationIdentifierType
    ) {
        companion object {

        }
    }
