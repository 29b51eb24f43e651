/*
 * A single patient-registration constant, whose value keeps mixed case while its name is all
 * upper-case. customValueOf returns it only for an exact value match.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

enum class PredefinedPatientRegistrationTypeType(val value: String) {
    SETDOSEDISPENSINGONHOLD("SetDoseDispensingOnHold");

    companion object {
        /**
         * The scan has one candidate: "SetDoseDispensingOnHold" returns the constant, and
         * "SETDOSEDISPENSINGONHOLD" returns null.
         */
        fun customValueOf(value: String): www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PredefinedPatientRegistrationTypeType? {
            val values = enumValues<www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PredefinedPatientRegistrationTypeType>()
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
