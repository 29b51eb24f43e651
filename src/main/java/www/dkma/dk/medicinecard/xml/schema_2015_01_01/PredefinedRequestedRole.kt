/*
 * Lists a fixed set of requested-role constants, each carrying its display text in `value`, and
 * turns such a text back into its constant. Lookups go by `value`, not by the constant's name.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

enum class PredefinedRequestedRole(val value: String) {
    LÆGE("Læge"),
    TANDLÆGE("Tandlæge"),
    JORDEMODER("Jordemoder"),
    SYGEPLEJERSKE("Sygeplejerske"),
    SOCIAL__OG_SUNDHEDSASSISTENT("Social- og sundhedsassistent"),
    SOCIAL__OG_SUNDHEDSHJÆLPER("Social- og sundhedshjælper"),
    SUNDHEDSPLEJERSKE("Sundhedsplejerske"),
    FARMACEUT("Farmaceut"),
    FARMAKONOM("Farmakonom"),
    KOMMUNAL_ANSAT_TIL_MEDICINHÅNDTERING("Kommunal ansat til medicinhåndtering"),
    APOTEKER("Apoteker"),
    SYSTEM("System"),
    ASSISTENT_FOR_LÆGE("Assistent for Læge"),
    ASSISTENT_FOR_TANDLÆGE("Assistent for Tandlæge"),
    ASSISTENT_FOR_SYGEPLEJERSKE("Assistent for Sygeplejerske"),
    ASSISTENT_FOR_JORDEMODER("Assistent for Jordemoder"),
    ASSISTENT_FOR_SOCIAL__OG_SUNDHEDSASSISTENT("Assistent for Social- og sundhedsassistent"),
    ASSISTENT_FOR_SOCIAL__OG_SUNDHEDSHJÆLPER("Assistent for Social- og sundhedshjælper"),
    ASSISTENT_FOR_SUNDHEDSPLEJERSKE("Assistent for Sundhedsplejerske"),
    ASSISTENT_FOR_APOTEKER("Assistent for Apoteker"),
    ASSISTENT_FOR_FARMAKONOM("Assistent for Farmakonom"),
    ASSISTENT_FOR_FARMACEUT("Assistent for Farmaceut"),
    BORGER("Borger"),
    FORÆLDERMYNDIGHED("Forældermyndighed"),
    VÆRGE("Værge"),
    WEB_ADMINISTRATOR("Web administrator"),
    BEHANDLERFARMACEUT("Behandlerfarmaceut"),
    PLEJEHJEMSASSISTENT("Plejehjemsassistent");

    companion object {
        /**
         * Scans all 28 constants and returns the first whose `value` equals the input exactly,
         * case included, or null if none does. For example, "Læge" gives LÆGE, while "læge" or
         * "LÆGE" give null.
         */
        fun customValueOf(value: String): PredefinedRequestedRole? {
            return values().find { it.value == value }
        }
    }
}
