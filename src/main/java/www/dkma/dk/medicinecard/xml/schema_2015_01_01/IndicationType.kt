package www.dkma.dk.medicinecard.xml.schema_2015_01_01

/**
 * Indication of a drug medication: a coded indication with its text, or a free text.
 */
data class IndicationType(
    val code: IndicationCodeType?,
    val text: String?,
    val freeText: String?
) {
    /**
     * This empty companion exists so that empty, unmarshal and similar extensions can be called on
     * the type name.
     */
    companion object
}
