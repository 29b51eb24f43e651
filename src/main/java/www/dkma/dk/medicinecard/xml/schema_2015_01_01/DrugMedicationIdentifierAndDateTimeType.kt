/*
 * Pairs a numeric identifier with a date-time; its helper requires both.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import java.util.Date

data class DrugMedicationIdentifierAndDateTimeType(
    val identifier: Long,
    val dateTime: Date
) {
    companion object;
}
