/*
 * Immutable data class with a required identifier and effectuating organisation, plus optional
 * string lists and nested types. The empty companion object is the receiver for the empty,
 * unmarshal and marshal extensions.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DeliveryType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.OrganisationType

data class CreateOrderPrescriptionMedicationType(
    val identifier: Long,

    val modificationMetadata: List<String>?,

    val effectuatingOrganisation: OrganisationType,

    val doseDispensing: OrderWithDoseDispensingType?,

    val deliveryInformation: List<String>?,

    val orderInstruction: List<String>?,

    val delivery: DeliveryType?,
) {
  companion object
}
