/*
 * Lists the kinds of dosage instruction, each tied to the exact string used outside the code.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

// The type of the dosage instruction.

enum class DosageTypeType(
                val value: String
                ) {
        // Fast dosering
        FAST("fast"),

        // Efter behov
        EFTER_BEHOV("efter behov"),
        KOMBINERET("kombineret"),  // Kombineret
        IKKE_ANGIVET("ikke angivet");  // Ikke angivet

        companion object {
                /**
                 * Scans values() for an exact, case-sensitive match on value, so "efter behov"
                 * gives EFTER_BEHOV while "EFTER_BEHOV" gives null. Input with no match returns
                 * null rather than throwing.
                 */
                fun customValueOf(value: String): DosageTypeType? {
                        for (instance in values()) {
                                if (instance.value == value) {
                                        return instance
                                }
                        }
                        return null
                }
        }
}
