/*
 * Immutable value pairing one drug medication identifier with zero or more prescription medication
 * identifiers.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

data class CreatedPrescriptionMedicationType(
    val drugMedicationIdentifier: Long,

    val prescriptionMedicationIdentifier: List<Long>
) {
    companion object {}
}
