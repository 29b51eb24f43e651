/*
 * Adds entry points on DoseDispensingCardType: an empty placeholder value and unmarshal on the
 * companion, plus marshal on instances, all forwarding to DoseDispensingCardTypeHelper.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException

/**
 * Each access builds a new instance; warning is null and period is empty, so marshalling it writes
 * only Description and an empty Period array.
 */
val DoseDispensingCardType.Companion.empty: DoseDispensingCardType
    get() {
        return DoseDispensingCardType(
            identifier = null,
            description = "",
            isInvalid = null,
            warning = null,
            delivery = null,
            packingGroupIdentifier = null,
            packingGroupName = null,
            orderedAtPharmacy = null,
            packedAtOrganisation = null,
            normalPeriodDuration = null,
            doseDispensableUnitLabel = null,
            period = listOf()
        )
    }

@Throws(IOException::class)
fun DoseDispensingCardType.Companion.unmarshal(reader: JSONReader): DoseDispensingCardType {
    return DoseDispensingCardTypeHelper.unmarshal(reader)
}

@Throws(IOException::class)
fun DoseDispensingCardType.marshal(writer: JSONWriter) {
    DoseDispensingCardTypeHelper.marshal(this, writer)
}
