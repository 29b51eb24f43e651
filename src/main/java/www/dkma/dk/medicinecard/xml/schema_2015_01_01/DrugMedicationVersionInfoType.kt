/*
 * Holds a drug medication version number together with an optional creation timestamp.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import java.util.Date

data class DrugMedicationVersionInfoType(
		val drugMedicationVersion: Long,
		val versionCreatedDateTime: Date?
) {
	companion object;
}
