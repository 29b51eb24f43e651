/*
 * Lists the predefined source kinds, each paired with its display string.
 */
package eventbox20190328

enum class PredefinedSourceType(val value:String) {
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
         * Looks up by display string, not by enum name, scanning every constant; an unmatched or
         * differently cased string returns null, so "sks" gives null.
         */
        fun customValueOf(value:String): PredefinedSourceType? {
            for (type in PredefinedSourceType.values()) { if (type.value == value) return type}
            return null }}}
