package www.dkma.dk.medicinecard.xml.schema_2015_01_01

/**
 * ATC classification of a drug: the code and its text. Both may be absent.
 */
data class ATCType(
    val code: ATCCodeType?,
    val text: String?
) {
    /**
     * Empty, but needed as the receiver of the empty and unmarshal extensions.
     */
    companion object
}
