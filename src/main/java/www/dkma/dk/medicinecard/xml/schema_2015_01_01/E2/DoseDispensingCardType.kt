/*
 * Holds one dose dispensing card as an immutable data class. Its companion object is empty so that
 * extension members such as empty, unmarshal and marshal can be attached to it from other files.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DeliveryType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.MedicineCardIsInvalidType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.OrganisationType

/**
 * Only description and period are non-nullable, and DoseDispensingCardTypeHelper rejects input
 * without a description.
 */
public data class DoseDispensingCardType(public val identifier: kotlin.Long?,
public val description: String,
public val isInvalid: MedicineCardIsInvalidType?,
public val warning: kotlin.collections.List<DoseDispensingWarningType>?,
public val delivery: DeliveryType?,
public val packingGroupIdentifier: kotlin.Long?,
public val packingGroupName: String?,
public val orderedAtPharmacy: OrganisationType?,
public val packedAtOrganisation: OrganisationType?,
public val normalPeriodDuration: kotlin.Int?,
public val doseDispensableUnitLabel: String?,
public val period: kotlin.collections.List<DoseDispensingPeriodType>) {
    companion object
}
