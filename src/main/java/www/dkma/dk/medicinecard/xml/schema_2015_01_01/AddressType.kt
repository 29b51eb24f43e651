/*
 * Holds one postal address: streetName, streetBuildingIdentifier, postCodeIdentifier and
 * districtName are required, postOfficeBoxIdentifier is the only numeric field, and the rest are
 * nullable.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

data class AddressType(
	val mailDeliverySublocationIdentifier: String?,
	val streetName: String,
	val streetNameForAddressing: String?,
	val streetBuildingIdentifier: String,
	val floorIdentifier: String?,
	val suiteIdentifier: String?,
	val districtSubdivisionIdentifier: String?,
	val postOfficeBoxIdentifier: Int?,
	val postCodeIdentifier: String,
	val districtName: String,
	val countryIdentificationCode: CountryIdentificationCodeType?,
) {
	/**
	 * This companion exists so that extension members such as unmarshal and empty can be called on
	 * AddressType itself.
	 */
	companion object
}
