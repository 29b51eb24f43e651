package www.dkma.dk.medicinecard.xml.schema_2015_01_01

/**
 * This is a complex type to represent a person name.
 */
data class PersonNameType(
        val givenName: String,
        val middleName: String?,
        val surname: String
) {
    /**
     * Empty companion object, declared so that the extension members empty and unmarshal can
     * attach to it.
     */
    companion object
}
