/*
 * Maps each prescription request status to its lowercase text form and back.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

enum class PredefinedPrescriptionRequestStatusType(val value: String) {
    UNHANDLED("unhandled"),
    PRESCRIBED("prescribed"),
    CANCELLED("cancelled");

    companion object {
        fun customValueOf(value: String): PredefinedPrescriptionRequestStatusType? {
            // Matching is exact and case-sensitive, so "Prescribed" yields null.
            return values().firstOrNull { it.value == value }
        }
    }
}
