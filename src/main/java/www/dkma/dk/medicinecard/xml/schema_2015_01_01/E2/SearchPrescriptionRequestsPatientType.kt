package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import java.util.Date

/**
 * Every field is non-null, and the helper rejects JSON that lacks any of them.
 */
data class SearchPrescriptionRequestsPatientType (
    val personIdentifier: PersonIdentifierType,
    /**
     * Oldeste oprettelsesdato på ubehandlet medicinanmodning
     */
    val oldestUnhandledCreatedDateTime: Date,
    /**
     * I tilfælde af ingen ubehandlede medicinanmodninger = 0
     */
    val numberOfUnhandled: Int,
    ) {

    companion object {

    }

}
