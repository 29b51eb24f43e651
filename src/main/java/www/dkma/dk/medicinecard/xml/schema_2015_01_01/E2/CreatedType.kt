/*
 * Immutable record pairing a ModificatorType with a timestamp; both are required.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import java.util.Date

data class CreatedType(
    // By
    val by: ModificatorType,

    // DateTime
    val dateTime: Date
) {
    companion object
}
