/*
 * Lists fixed administration-instruction texts, and each constant carries its exact text in value.
 * customValueOf maps a text back to its constant with a linear scan in declaration order, using
 * exact case-sensitive equality. It returns null when nothing matches, unlike the built-in
 * valueOf, which compares constant names and throws.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

enum class PredefinedAdministrationInstructionType(val value: String) {
    SYNKES_HELE("Synkes hele"),

    TYGGES("Tygges"),

    KNUSES("Knuses"),

    OPLØSES_I_VAND("Opløses i vand"),

    MED_MÅLTID("Med måltid"),

    FØR_MÅLTID("Før måltid"),

    EFTER_MÅLTID("Efter måltid"),

    IKKE_IFM_MÅLTID("Ikke ifm måltid"),

    FØR_SENGETID("Før sengetid"),

    VED_BEHOV("Ved behov"),

    VED_SMERTER("Ved smerter"),

    VED_ANFALD("Ved anfald"),

    FØR_ANSTRENGELSE("Før anstrengelse"),

    FØR_VIRKNING_ØNSKES("Før virkning ønskes");

    companion object {
        /**
         * Matching is on value, not the constant name: "Synkes hele" yields SYNKES_HELE, while
         * "SYNKES_HELE" yields null.
         */
        fun customValueOf(value: String): www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PredefinedAdministrationInstructionType? {
            val values = enumValues<www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PredefinedAdministrationInstructionType>()
            val element = values
            val size = element.size
            var index = 0
            while (index < size) {
                val it = element[index]
                if (it.value == value) {
                    return it
                } else {
                    index += 1
                }
            }
            return null
        }
    }
}
