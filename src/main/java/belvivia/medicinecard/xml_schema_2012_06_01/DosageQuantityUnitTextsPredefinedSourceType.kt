/*
 * Enumerates the source labels allowed for dosage unit texts, each carrying its exact wire string.
 */
package belvivia.medicinecard.xml_schema_2012_06_01

enum class DosageQuantityUnitTextsPredefinedSourceType(val value: String) {

    MEDICINPRISER("Medicinpriser"),
    DOSERINGSFORSLAG("Doseringsforslag"),
    LOCAL("Local"),
    MAGISTREL("Magistrel");

    companion object {
        fun customValueOf(value: String): DosageQuantityUnitTextsPredefinedSourceType? {
            // Matches the wire string exactly, not the constant name; unknown text gives null.
            return values().firstOrNull { it.value == value }
        }
    }
}
