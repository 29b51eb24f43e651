/*
 * Print-type codes whose serialized strings are lowercase. customValueOf is case-sensitive, so
 * "Borger" returns null while "borger" returns BORGER.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

enum class PredefinedPrintType(val value: String) {
    LÆGE("læge"),
    BORGER("borger"),
    DOSISDISPENSERINGSKORT("dosisdispenseringskort");

    companion object {
        fun customValueOf(value: String): PredefinedPrintType? = values().find { it.value == value }
    }
}
