/*
 * Wraps one required PersonIdentifierType; the empty companion lets extensions attach.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

data class GetCallersPermissionsToPersonType(
    val personIdentifier: PersonIdentifierType
) {
    companion object
}
