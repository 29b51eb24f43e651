/*
 * Holds the details of one organisation in an immutable data class.
 */
package dkma.dk.masterdata.xml.schema_2009_06_01

/**
 * Only organisationType and organisationName are non-null. The empty companion allows extensions
 * to be declared on OrganisationStructureType.Companion.
 */
data class OrganisationStructureType(val organisationType: OrganisationTypeType, val organisationName: String, val addressLine: List<String>?, val telephoneNumberIdentifier: String?, val doctorOrganisationIdentifier: Int?, val doctorOrganisationSpecialityCode: Long?, val doctorOrganisationSpecialityText: String?, val hospitalOrganisationIdentifier: String?, val municipalityOrganisationIdentifier: Int?, val pharmacyIdentifier: Long?, val eANLocationIdentifier: String?, val cVRPNumber: Long?) {
    companion object
}
