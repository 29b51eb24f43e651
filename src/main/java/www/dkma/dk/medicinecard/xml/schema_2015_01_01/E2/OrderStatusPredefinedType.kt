/*
 * Lists fixed order statuses, each carrying its text form.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

enum class OrderStatusPredefinedType(val value: String) {
    BESTILT("Bestilt"),
    EKSPEDITION_PÅBEGYNDT("Ekspedition påbegyndt"),
    UDFØRT("Udført"),
    ANNULLERET("Annulleret"),
    DOSISDISPENSERET("Dosisdispenseret");

    companion object {
        /**
         * Searches by text, not by constant name, with an exact case-sensitive match. For example,
         * "Udført" gives UDFØRT, while "UDFØRT" or unknown text gives null.
         */
        fun customValueOf(value: String): OrderStatusPredefinedType? {
            for (candidate in values()) {
                if (candidate.value == value) {
                    return candidate
                }
            }

            return null
        }
    }
}
