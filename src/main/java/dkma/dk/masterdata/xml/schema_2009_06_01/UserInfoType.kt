/*
 * Immutable record with six required fields and one nullable OrganisationStructureType reference.
 */
package dkma.dk.masterdata.xml.schema_2009_06_01

data class UserInfoType (
    val personIdentificationNumber: String,
    val cVRNumberIdentifier: String,
    val rIDNumber: String,
    val commonName: String,
    val surname: String,
    val readOnly: Boolean,
    val associatedGeneralPractitionerStructure: OrganisationStructureType?,
) {
    companion object {

    }
}
