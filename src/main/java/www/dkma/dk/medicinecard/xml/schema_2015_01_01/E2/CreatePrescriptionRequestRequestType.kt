/*
 * Immutable request data holding the person identifier, medicine card version, ordering
 * modificator, optional reporter and the prescription requests to create.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

public data class CreatePrescriptionRequestRequestType(
    public val personIdentifier: PersonIdentifierType,
    public val medicineCardVersion: Long,
    public val orderedBy: ModificatorType,
    public val reportedBy: ModificatorType?,
    public val prescriptionRequest: List<PrescriptionRequestToCreateType>
) {
    public companion object
}
