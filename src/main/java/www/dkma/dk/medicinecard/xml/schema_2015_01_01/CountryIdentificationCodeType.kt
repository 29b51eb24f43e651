package www.dkma.dk.medicinecard.xml.schema_2015_01_01

/**
 * Country code in the scheme named by scheme, for example "DK" in iso3166-alpha2.
 */
data class CountryIdentificationCodeType(
    val scheme: _CountryIdentificationSchemeType,
    val `$`: String
) {
    companion object
}
