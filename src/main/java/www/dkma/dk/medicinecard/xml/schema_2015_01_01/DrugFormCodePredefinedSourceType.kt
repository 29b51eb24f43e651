/*
 * customValueOf returns the constant whose string matches exactly, or null if none matches.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

enum class DrugFormCodePredefinedSourceType(val value: String) {
    MEDICINPRISER("Medicinpriser"),
    MAGISTREL("Magistrel");

    companion object {
        fun customValueOf(value: String) = values().find { it.value == value }
    }
}
