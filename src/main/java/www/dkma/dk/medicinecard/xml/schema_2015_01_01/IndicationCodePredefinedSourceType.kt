package www.dkma.dk.medicinecard.xml.schema_2015_01_01

/**
 * Describes which system the predefined indication codes are located in.
 */
enum class IndicationCodePredefinedSourceType(val value: String) {
    /**
     * The JSON text is carried in value and can differ in case from the constant name.
     */
    MEDICINPRISER("Medicinpriser"),

    ;

    companion object {
        /**
         * a function to convert string value to enum class
         * @param value
         * @return the matching constant, or null if none matches
         */
        fun customValueOf(value: String): IndicationCodePredefinedSourceType? {
            // Matching is exact and case-sensitive against value, not against the constant name;
            // unknown text gives null.
            return values().find { it.value == value }
        }
    }
}
