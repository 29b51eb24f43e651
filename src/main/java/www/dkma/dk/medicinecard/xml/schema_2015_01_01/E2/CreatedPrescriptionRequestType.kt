/*
 * Immutable prescription reference; version is optional and may be null.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

data class CreatedPrescriptionRequestType(
    //  Prescription identifier
    val identifier: Long,

    // Prescription version
    val version: Long?
) {
    companion object
}
