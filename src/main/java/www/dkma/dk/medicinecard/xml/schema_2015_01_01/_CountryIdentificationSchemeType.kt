package www.dkma.dk.medicinecard.xml.schema_2015_01_01

/*
    Scheme used to identify a country
*/
enum class _CountryIdentificationSchemeType(val value: String) {
    /*
        ISO3166 alpha-2 - Two letter ISO-3166-1 code
    */
    ISO3166_ALPHA2("iso3166-alpha2"),
    /*
        ISO3166 alpha-3 - Three letter ISO-3166-1 code
    */
    ISO3166_ALPHA3("iso3166-alpha3"),
    /*
        UN Numeric-3 code
    */
    UN_NUMERIC3("un-numeric3"),
    /*
        IMK
    */
    IMK("imk");
    companion object {
        /**
         * Matches the wire string, not the constant name; returns null for an unknown or
         * differently cased value instead of throwing like valueOf.
         */
        fun customValueOf(value: String): _CountryIdentificationSchemeType? = _CountryIdentificationSchemeType.values().find({ it.value == value });
    }
}
