/*
 * Maps warning severity text to its three levels and back.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

enum class PredefinedWarningSeverityType(val value: String) {
    HIGH("high"),
    MEDIUM("medium"),
    LOW("low");

    companion object {
        fun customValueOf(value: String): PredefinedWarningSeverityType? {
            // Unknown or differently cased text gives null.
            return values().firstOrNull { it.value == value }
        }
    }
}
