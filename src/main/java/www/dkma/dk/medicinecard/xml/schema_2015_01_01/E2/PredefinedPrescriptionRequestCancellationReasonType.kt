/*
 * Lists fixed cancellation-reason texts for prescription requests, and each constant stores the
 * full sentence in value. Where the text holds a comma or period, the constant name shows a double
 * underscore instead, but lookups go by the text. customValueOf scans in declaration order and
 * returns the exact match or null.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

enum class PredefinedPrescriptionRequestCancellationReasonType(val value: String) {
    BEHANDLINGEN_ER_AFSLUTTET("Behandlingen er afsluttet"),

    RECEPTFORNYELSEN_KRÆVER_NY_BLODPRØVE("Receptfornyelsen kræver ny blodprøve"),

    RECEPTFORNYELSEN_KRÆVER_KONSULTATION("Receptfornyelsen kræver konsultation"),

    KONTAKT_DIN_LÆGE_HVIS_RECEPT_ØNSKES("Kontakt din læge hvis recept ønskes"),

    RECEPTEN_SKAL_FORNYS_DER__HVOR_DU_GÅR_TIL_KONTROL("Recepten skal fornys der, hvor du går til kontrol"),

    RECEPTEN_SKAL_FORNYS_AF_DEN_LÆGE__DER_SIDST_UDSKREV_MEDICINEN("Recepten skal fornys af den læge, der sidst udskrev medicinen"),

    RECEPTANMODNING_FORTRUDT("Receptanmodning fortrudt"),

    FORNYES_IKKE__DER_FINDES_ALLEREDE_EN_GYLDIG_RECEPT("Fornyes ikke. Der findes allerede en gyldig recept");

    companion object {
        /**
         * The argument must include the punctuation: "Receptanmodning fortrudt" returns
         * RECEPTANMODNING_FORTRUDT. A text with a missing comma, changed case or extra spaces
         * returns null.
         */
        fun customValueOf(value: String): www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PredefinedPrescriptionRequestCancellationReasonType? {
            val values = enumValues<www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PredefinedPrescriptionRequestCancellationReasonType>()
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
