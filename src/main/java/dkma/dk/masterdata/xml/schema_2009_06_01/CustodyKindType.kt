/*
 * Maps each custody kind to its wire string; customValueOf scans every constant for an exact,
 * case-sensitive match and returns null for any unknown string.
 */
package dkma.dk.masterdata.xml.schema_2009_06_01

enum class CustodyKindType(val value: String) {
    MOTHER("mother"),
    FATHER("father"),
    OTHERPARENTHOOD("otherParenthood"),
    GUARDIAN("guardian"),
    PROCURATION("procuration");

    companion object {
        fun customValueOf(value: String): CustodyKindType? {
            for (candidate in CustodyKindType.values()) {
                if (candidate.value == value) {
                    return candidate
                }
            }
            return null;
        }
    }
}
