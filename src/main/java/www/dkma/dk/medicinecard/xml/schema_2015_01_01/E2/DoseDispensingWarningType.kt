/*
 * Holds a dispensing warning whose three fields are non-nullable and required.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

data class DoseDispensingWarningType (
        val warningCode : Long,
        val warningText : String,
        val severity : String
) {
    companion object
}
