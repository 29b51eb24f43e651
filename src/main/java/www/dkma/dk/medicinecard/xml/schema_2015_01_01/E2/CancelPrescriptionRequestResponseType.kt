/*
 * Holds the reply to a cancel-prescription request: a required person identifier and an optional
 * version mismatch warning.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.VersionMismatchWarningType

data class CancelPrescriptionRequestResponseType(
    val personIdentifier: PersonIdentifierType,
    val versionMismatchWarning: VersionMismatchWarningType?,
) {

    companion object
}
