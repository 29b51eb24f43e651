/*
 * A registration change: action text, optional details, and the affected registration's
 * identifiers.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

data class PatientRegistrationModificationType (
    val action: String,
    val details: String?,
    val registrationIdentifier: PatientRegistrationIdentifiersType
) {
    companion object
}
