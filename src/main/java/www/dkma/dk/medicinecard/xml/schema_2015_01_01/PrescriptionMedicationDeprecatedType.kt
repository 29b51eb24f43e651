/*
 * Wraps one required date; the empty companion holds extension members.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import java.util.Date

data class PrescriptionMedicationDeprecatedType(val dateTime: Date) {
    companion object
}
