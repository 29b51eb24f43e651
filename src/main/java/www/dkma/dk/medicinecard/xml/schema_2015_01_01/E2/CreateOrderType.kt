/*
 * Data record for creating an order; only effectuatingOrganisation is required, and the empty
 * companion object lets extensions such as empty and unmarshal attach to the type.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DeliveryType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.OrganisationType

data class CreateOrderType(
    val createdBy: ModificatorType?,
    val effectuatingOrganisation: OrganisationType,
    val doseDispensing: OrderWithDoseDispensingType?,
    val deliveryInformation: List<String>?,
    val orderInstruction: List<String>?,
    val delivery: DeliveryType?
) {
    companion object{}
}
