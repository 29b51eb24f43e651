/*
 * Immutable value pairing a ModificatorType with a Date timestamp.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import java.util.Date

data class CreatedType(
    val by: ModificatorType,

    val dateTime: Date
) {
    companion object {}
}
