/*
 * Immutable value pairing a required ModificatorType with a required Date.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import java.util.Date

@Suppress("ArrayInDataClass")
data class NotReviewedType (
    val by : ModificatorType,
    val dateTime : Date,
) {
    companion object;
}
