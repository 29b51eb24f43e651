/*
 * Holds a required Long card version and an optional creation timestamp.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import java.util.Date

data class MedicineCardVersionInfoType(
    val medicineCardVersion: Long,
    val versionCreatedDateTime: Date?
) {
    companion object
}
