/*
 * Holds a required identifier and an optional version; the empty companion lets extensions attach.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

data class ForwardedPrescriptionRequestType(
    val identifier: Long,
    val version: Long?
    ) {
    companion object
}
