/*
 * A patient without CPR: person details and an optional address.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

data class PatientWithoutCPRType (
    val person: SimplePersonWithoutCPRType,
    val address: AddressType?
) {
    companion object
}
