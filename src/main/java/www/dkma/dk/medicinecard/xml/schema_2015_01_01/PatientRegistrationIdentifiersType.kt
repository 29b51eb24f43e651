/*
 * Holds a patient registration's person identifier and numeric identifier, both required.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

data class PatientRegistrationIdentifiersType (
    val personIdentifier: String,
    val identifier: Long
) {
    companion object
}
