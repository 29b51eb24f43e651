/*
 * Lists fixed dose-dispensing status texts, and each constant stores its exact text in value.
 * customValueOf scans the constants in declaration order and returns the first whose value equals
 * the argument exactly, or null if none does. It never throws on unknown input.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

enum class PredefinedDoseDispensingStatusType(val value: String) {
    PLANLAGT("Planlagt"),

    EKSPEDITION_PÅBEGYNDT("Ekspedition påbegyndt"),

    KLAR_TIL_PAKNING("Klar til pakning"),

    PAKNING_PÅBEGYNDT("Pakning påbegyndt"),

    PAKNING_AFSLUTTET("Pakning afsluttet"),

    EKSPEDERET("Ekspederet"),

    KASSERES("Kasseres"),

    EKSPEDERES_IKKE("Ekspederes ikke"),

    IKKE_UDLEVERET_AF_APOTEKET("Ikke udleveret af apoteket");

    companion object {
        /**
         * Comparison is case-sensitive and does not trim, so "Planlagt" returns PLANLAGT while
         * "planlagt" or "Planlagt " returns null.
         */
        fun customValueOf(value: String): www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PredefinedDoseDispensingStatusType? {
            val values = enumValues<www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PredefinedDoseDispensingStatusType>()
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
