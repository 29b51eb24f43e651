/*
 * Request data in which only reportedBy may be null; the companion object gives extension
 * functions a receiver.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

data class ForwardPrescriptionRequestRequestType(
    val personIdentifier: PersonIdentifierType,
    val medicineCardVersion: Long,
    val modifiedBy: ModificatorType,
    val reportedBy: ModificatorType?,
    val prescriptionRequest: List<ForwardPrescriptionRequestType>,
) {
    companion object
}
