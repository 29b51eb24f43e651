/*
 * Holds one dose dispensing card as an immutable value, with description and period always present
 * and every other field nullable, so an absent value stays distinct from an empty one.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DeliveryType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.DoseDispensingWarningType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.MedicineCardIsInvalidType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.OrganisationType

data class DoseDispensingCardType(
    val identifier: Long?,
    val description: String,
    val isInvalid: MedicineCardIsInvalidType?,
    val warning: List<DoseDispensingWarningType>?,
    val delivery: DeliveryType?,
    val packingGroupIdentifier: Long?,
    val packingGroupName: String?,
    val orderedAtPharmacy: OrganisationType?,
    val packedAtOrganisation: OrganisationType?,
    val normalPeriodDuration: Int?,
    val doseDispensableUnitLabel: String?,
    val period: List<DoseDispensingPeriodType>,
) {
    /**
     * An empty companion, so that empty and unmarshal can be called on the type itself as
     * extension members.
     */
    companion object
}
