/*
 * Wraps one required organisation; reading JSON without it fails.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

data class HospitalizedType(
	val organisation : OrganisationType
) {
	companion object
}
