/*
 * Immutable result of forwarding prescription requests. versionMismatchWarning is its only
 * nullable field, and the empty companion lets extension members attach to the type.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.VersionMismatchWarningType

data class ForwardPrescriptionRequestResponseType(
    val personIdentifier: PersonIdentifierType,
    val medicineCardVersion: Long,
    val versionMismatchWarning: VersionMismatchWarningType?,
    val prescriptionRequest: List<ForwardedPrescriptionRequestType>
) {

    companion object {}
}
