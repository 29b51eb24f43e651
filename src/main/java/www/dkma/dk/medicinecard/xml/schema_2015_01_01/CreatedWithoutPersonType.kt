/*
 * Pairs a modifier with a timestamp; the empty companion hosts the extension functions.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import java.util.Date

data class CreatedWithoutPersonType(
    val by: ModificatorWithoutPersonType,

    val dateTime: Date
) {
    companion object
}
