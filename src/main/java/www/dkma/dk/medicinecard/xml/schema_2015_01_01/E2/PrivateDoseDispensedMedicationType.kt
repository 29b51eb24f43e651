/*
 * Immutable value with a required identifier, an optional version and an optional warning list.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

data class PrivateDoseDispensedMedicationType(
    val drugMedicationIdentifier: Long,
    val version: Long?,
    val warning: List<DoseDispensingWarningType>?,
) {
    companion object {
    }
}
