package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.DoseDispensingWarningType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.MedicineCardIsInvalidType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.OrganisationType

/**
 * Four fields are required and the rest may be null; unmarshal rejects input missing any of the
 * four, so values built directly can hold states the reader would refuse.
 */
data class ExplicitDoseDispensingCardType(
    /**
     * FMK serial number
     *
     */
    val identifier : Long, // required

    val description : String, // required

    val isInvalid : MedicineCardIsInvalidType?, // optional

    val warning : List<DoseDispensingWarningType>?, // optional, unbounded


    /**
     * {E:n} - delivery instruction
     *
     */
    val delivery : String?, // optional

    val packingGroupIdentifier : Long?, // optional

    val packingGroupName : String?, // optional

    /**
     * commercial pharmacy, which has placed the order
     *
     */
    val orderedAtPharmacy : OrganisationType, // required

    /**
     * organisation responsible for the dispensing period
     *
     */
    val packedAtOrganisation : OrganisationType, // required

    val normalPeriodDuration : Int?, // optional

    val doseDispensableUnitLabel : String?, // optional

    val period : List<ExplicitDoseDispensingPeriodType>?, // optional, unbounded

    val anyPeriod : AnyDoseDispensingPeriodType? // optional
)  {
    /**
     * Empty companion object, kept so that empty and unmarshal can be attached to it as
     * extensions.
     */
    companion object
}
