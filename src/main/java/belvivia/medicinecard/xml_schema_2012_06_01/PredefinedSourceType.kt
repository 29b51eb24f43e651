/*
 * Enumerates predefined source labels with their exact wire strings; customValueOf finds the
 * constant whose string equals the input, case-sensitively, and returns null when none does.
 */
package belvivia.medicinecard.xml_schema_2012_06_01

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
            return values().firstOrNull { it.value == value }
        }
    }
}
