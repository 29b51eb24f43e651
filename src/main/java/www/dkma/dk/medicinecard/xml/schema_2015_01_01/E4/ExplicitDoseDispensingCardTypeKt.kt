/*
 * Adds an empty placeholder card plus marshal and unmarshal entry points to
 * ExplicitDoseDispensingCardType, with both of those delegating to
 * ExplicitDoseDispensingCardTypeHelper.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.OrganisationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.empty

/**
 * Fills the required fields with 0L, "" and OrganisationType.empty, and sets every optional field
 * to null. Being a getter, it builds a new instance on each access, and marshalling that instance
 * writes only the four required keys.
 */
val ExplicitDoseDispensingCardType.Companion.empty get() =
    ExplicitDoseDispensingCardType(
        identifier = 0L /* required */, 
        description = "" /* required */, 
        isInvalid = null, 
        warning = null, 
        delivery = null, 
        packingGroupIdentifier = null, 
        packingGroupName = null, 
        orderedAtPharmacy = OrganisationType.empty /* required */, 
        packedAtOrganisation = OrganisationType.empty /* required */, 
        normalPeriodDuration = null, 
        doseDispensableUnitLabel = null, 
        period = null, 
        anyPeriod = null, 
)
fun ExplicitDoseDispensingCardType.Companion.unmarshal(reader: JSONReader) : ExplicitDoseDispensingCardType {
    return ExplicitDoseDispensingCardTypeHelper.unmarshal(reader)
}

fun ExplicitDoseDispensingCardType.marshal(writer: JSONWriter) = ExplicitDoseDispensingCardTypeHelper.marshal(this, writer)
