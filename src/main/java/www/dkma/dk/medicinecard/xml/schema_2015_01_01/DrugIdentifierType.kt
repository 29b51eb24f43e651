package www.dkma.dk.medicinecard.xml.schema_2015_01_01

/**
 * Drug identifier (Drug ID) with the source it is defined by; the id is the element text under "$".
 */
data class DrugIdentifierType(
    val source: String,
    val date: String?,
    val yearAndWeek: String?,
    val `$`: Long
) {
    companion object
}
