package www.dkma.dk.medicinecard.xml.schema_2015_01_01

/**
 * How an effectuation was made: the medicine was dispensed or it was administered. Wire strings
 * are lower case, so match through customValueOf, not the constant names.
 */
enum class EffectuationMethodType(val value: String) {
    /**
     * The wire form is the value string, not the name. Renaming a constant leaves the JSON
     * unchanged, but changing value breaks matching.
     */
    UDLEVERET("udleveret"),
    INDGIVET("indgivet");

    companion object {
        /**
         * Exact, case-sensitive match on value; returns null for any string not listed.
         */
        fun customValueOf(value: String): EffectuationMethodType? {
            // values() builds a new array on each call, and the search is linear over the
            // constants.
            return values().find { it.value == value }
        }
    }
}
