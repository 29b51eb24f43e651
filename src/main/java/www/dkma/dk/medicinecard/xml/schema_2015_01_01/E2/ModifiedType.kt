/*
 * A required modificator paired with the date-time of a modification.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import java.util.Date

data class ModifiedType(
    val by: ModificatorType,
    val dateTime: Date
) {
    companion object
}
