/*
 * Pairs a required change-type string with an optional change timestamp.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import java.util.Date

data class MedicineCardInformationChangeType(
    val informationChangeType: String,
    val changeDateTime: Date?
) {
    companion object
}
