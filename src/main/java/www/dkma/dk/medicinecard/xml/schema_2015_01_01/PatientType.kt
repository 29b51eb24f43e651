/*
 * A patient: a required CPR person plus an optional address and an optional protected address.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

data class PatientType (
    val person: SimpleCPRPersonType,
    val address: AddressType?,
    val addressProtected: AddressProtectedType?
) {
    companion object
}
