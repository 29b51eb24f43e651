/*
 * Immutable value pairing a ModificatorWithOptionalAuthorisationIdentifierType with a Date
 * timestamp.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import java.util.Date

data class CreatedWithOptionalAuthorisationIdentifierType(
    val by: ModificatorWithOptionalAuthorisationIdentifierType,

    val dateTime: Date
) {
    companion object {}
}
