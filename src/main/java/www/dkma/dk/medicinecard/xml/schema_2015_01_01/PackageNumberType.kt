package www.dkma.dk.medicinecard.xml.schema_2015_01_01

/**
 * Package number (Varenummer) with its source and the price list version it was taken from;
 * the number itself is the element text, written under "$".
 */
data class PackageNumberType(
    val source: String,
    val date: String?,
    val yearAndWeek: String?,
    val `$`: Int
) {
    companion object
}
