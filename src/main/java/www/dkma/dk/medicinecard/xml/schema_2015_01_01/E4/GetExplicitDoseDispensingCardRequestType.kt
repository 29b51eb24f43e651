/*
 * Holds the request for explicit dose dispensing cards: a required person identifier and requested
 * period, plus an optional detailed-specification flag that may be null.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.IncludeDetailedSpecificationFlagType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PersonIdentifierType

/**
 * Request to get explicit dose dispensing cards
 */
data class GetExplicitDoseDispensingCardRequestType(
    val personIdentifier: PersonIdentifierType,

    val requestedPeriod: GetExplicitDoseDispensingCardRequestType_RequestedPeriod,

    val includeDetailedSpecification: IncludeDetailedSpecificationFlagType?
) {
    companion object
}
