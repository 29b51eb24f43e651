/*
 * Holds one postal address as an immutable value: four fields are non-null and must always be
 * present, while the others are optional and may be null.
 */
package selrera.xkom_dk.xml.schemas_2006_01_06

import selrera.ebxml.xml.schemas.dkcc_2003_02_13.CountryIdentificationCodeType

data class AddressPostalType(
    val mailDeliverySublocationIdentifier: String?, 
    val streetName: String, 
    val streetNameForAddressingName: String?, 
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
     * The empty companion gives other files a receiver for the empty value and the unmarshal
     * extension.
     */
    companion object
}
