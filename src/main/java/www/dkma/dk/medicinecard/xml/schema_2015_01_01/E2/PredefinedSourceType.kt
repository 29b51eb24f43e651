/*
 * Pairs each source kind with its display text, which keeps spaces, capitals and parentheses, and
 * looks entries up by that text.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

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
        fun customValueOf(value: String): PredefinedSourceType? {
            // Compares against value, not the constant name, so "Local drug assortment" matches
            // but "LOCAL_DRUG_ASSORTMENT" returns null.
            return values().firstOrNull { it.value == value }
        }
    }
}
