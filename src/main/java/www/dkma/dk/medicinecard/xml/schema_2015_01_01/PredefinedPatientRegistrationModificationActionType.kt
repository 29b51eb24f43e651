/*
 * A single-member enum pairing PATIENTREGISTRATIONCHANGE with its serialized string. customValueOf
 * returns it on an exact match and null otherwise.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

enum class PredefinedPatientRegistrationModificationActionType(val value: String) {
    PATIENTREGISTRATIONCHANGE("PatientRegistrationChange");

    companion object {
        fun customValueOf(value: String): PredefinedPatientRegistrationModificationActionType? = values().find { it.value == value }
    }
}
