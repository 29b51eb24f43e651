/*
 * Holds one prescription request as immutable properties; the non-null ones are exactly those the
 * JSON reader requires, and the nullable ones are left out of JSON output when null.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.OrganisationType

data class PrescriptionRequestType(
    val identifier: Long,

    val version: Long?,

    val drugMedicationIdentifier: Long,

    val created: CreatedType,

    val reportedBy: ModificatorType?,

    val modified: ModifiedType?,

    val prescribingOrganisation: kotlin.collections.MutableList<OrganisationType>?,

    val singlePrescriptionDispensing: SinglePrescriptionDispensingForPrescriptionRequestType?,

    val reiteratedPrescriptionDispensing: ReiteratedPrescriptionDispensingForPrescriptionRequestType?,

    val doseDispensedDispensing: DoseDispensedPrescriptionDispensingForPrescriptionRequestType?,

    val order: CreateOrderType?,

    val status: String,

    val prescriptionMedicationIdentifier: Long?,

    val cancelledBy: ModificatorType?,

    val cancellationReason: String?
) {
    /**
     * The empty companion lets extension functions and properties such as unmarshal and empty be
     * called on the type name itself.
     */
    companion object
}
