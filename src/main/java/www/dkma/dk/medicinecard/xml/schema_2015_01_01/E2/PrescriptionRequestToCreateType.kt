/*
 * Holds one create request: a required Long identifier and six nullable fields, two of them lists.
 * The bare companion object is what the empty and unmarshal extensions attach to. Being a data
 * class, it gets value equality and copy.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.OrganisationType

data class PrescriptionRequestToCreateType(
    val drugMedicationIdentifier: Long,
    val modificationMetadata: List<String>?,
    val prescribingOrganisation: List<OrganisationType>?,
    val singlePrescriptionDispensing: SinglePrescriptionDispensingForPrescriptionRequestType?,
    val reiteratedPrescriptionDispensing: ReiteratedPrescriptionDispensingForPrescriptionRequestType?,
    val doseDispensedDispensing: DoseDispensedPrescriptionDispensingForPrescriptionRequestType?,
    val order: CreateOrderType?,
) {
    companion object
}
