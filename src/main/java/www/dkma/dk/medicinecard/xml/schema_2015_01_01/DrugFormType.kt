package www.dkma.dk.medicinecard.xml.schema_2015_01_01

/**
 * Drug form, such as "tabletter": the coded form and its text. Both may be absent.
 */
data class DrugFormType(
    val code: DrugFormCodeType?,
    val text: String?
) {
    /**
     * The empty companion gives the empty, unmarshal and marshal extensions a type-level name to
     * attach to.
     */
    companion object
}
