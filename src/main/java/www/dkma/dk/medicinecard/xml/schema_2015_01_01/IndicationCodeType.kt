package www.dkma.dk.medicinecard.xml.schema_2015_01_01

/**
 * A code with its source (such as "Medicinpriser") and the price list version it was taken
 * from; the code itself is the element text, written under "$".
 */
data class IndicationCodeType(
    val source: String,
    val date: String?,
    val yearAndWeek: String?,
    val `$`: Int
) {
    companion object
}
