/*
 * Two fixed drug-medication-type texts, each stored in value. customValueOf maps an exact text
 * back to its constant, or to null when unknown.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

enum class PredefinedDrugMedicationTypeType(val value: String) {
    LÆGEORDINERET("Lægeordineret"),

    BORGERVALGT("Borgervalgt");

    companion object {
        /**
         * Compares against value, so "Borgervalgt" returns BORGERVALGT and "BORGERVALGT" returns
         * null.
         */
        fun customValueOf(value: String): www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PredefinedDrugMedicationTypeType? {
            val values = enumValues<www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PredefinedDrugMedicationTypeType>()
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
