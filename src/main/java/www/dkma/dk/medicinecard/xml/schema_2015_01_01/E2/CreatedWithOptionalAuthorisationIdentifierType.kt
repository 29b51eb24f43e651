/*
 * Immutable record with the same shape as CreatedType, but By is a
 * ModificatorWithOptionalAuthorisationIdentifierType.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import java.util.Date

data class CreatedWithOptionalAuthorisationIdentifierType(
    // By
    val by: ModificatorWithOptionalAuthorisationIdentifierType,

    val dateTime: Date
) {
    companion object
}
