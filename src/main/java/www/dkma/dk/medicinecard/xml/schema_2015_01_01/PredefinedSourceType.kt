/*
 * Lists source-type constants, each paired with its display text, and maps a text back to its
 * constant.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

enum class PredefinedSourceType(val value: String) {
    CHEMICAL_ABSTRACT__CAS_("Chemical Abstract (CAS)"),
    DKMA_MEDICINE_PRICES("DKMA Medicine Prices"),
    DA_MEDICINE_PRICES("DA Medicine Prices"),
    LOCAL_DRUG_ASSORTMENT("Local drug assortment"),
    FMK_DOSAGE_QUANTITY_UNIT("FMK dosage quantity unit"),
    LOCAL_DOSAGE_QUANTITY_UNIT("Local dosage quantity unit"),
    SKS("SKS"),
    YDERNUMMER("Ydernummer");

    companion object {
        /**
         * Returns null for any text that is not an exact, case-sensitive match of a `value`.
         */
        fun customValueOf(value: String): PredefinedSourceType? {
            return values().find { it.value == value }
        }
    }
}
