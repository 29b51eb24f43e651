/*
 * A modification record pairing a required modificator with the moment of change.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import java.util.Date

data class ModifiedNonclinicalType(
    val by: ModificatorType,
    val dateTime: Date
) {
    companion object
}
