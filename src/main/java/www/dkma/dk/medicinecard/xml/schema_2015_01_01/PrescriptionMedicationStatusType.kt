/*
 * Lists prescription-medication status constants, each paired with its lowercase status text, and
 * maps a text back to its constant.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

enum class PrescriptionMedicationStatusType(val value: String) {
    ÅBEN("åben"),
    AFSLUTTET("afsluttet"),
    ANNULLERET("annulleret"),
    KLADDE("kladde"),
    INAKTIV("inaktiv"),
    DELVIST_UDLEVERET("delvist udleveret"),
    UNDER_BEHANDLING("under behandling"),
    UGYLDIG("ugyldig"),
    WEB_EKSPEDERET("web ekspederet"),
    OVERFØRT_TIL_DOSISKORT("overført til dosiskort");

    companion object {
        /**
         * The match is exact and case-sensitive, so "Åben" gives null while "åben" gives ÅBEN.
         */
        fun customValueOf(value: String): PrescriptionMedicationStatusType? {
            return values().find { it.value == value }
        }
    }
}
