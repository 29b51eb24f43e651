package www.dkma.dk.medicinecard.xml.schema_2015_01_01

/**
 * A key and its value; both are required.
 */
data class KeyValueSetType(
    val key: String,
    val value: String
) {
    /**
     * This empty companion exists so that extension members can be called on the type name.
     */
    companion object
}
