package selrera.ebxml.xml.schemas.dkcc_2003_02_13

/**
 * Country code in the scheme named by scheme, for example "DK" in iso3166-alpha2.
 */
data class CountryIdentificationCodeType(
    val scheme: String,
    val `$`: String
) {
    companion object
}
