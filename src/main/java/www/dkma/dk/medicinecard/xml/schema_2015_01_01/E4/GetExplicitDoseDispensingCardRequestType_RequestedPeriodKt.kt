/*
 * Attaches empty, a companion unmarshal and an instance marshal to the RequestedPeriod type, with
 * the latter two forwarding to its helper object.
 */
@file:JvmName("GetExplicitDoseDispensingCardRequestType_RequestedPeriodKt")

package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException

/**
 * Sets all five members to null, and because this is a getter, each access builds a new instance.
 * Marshalling it yields an empty JSON object, which unmarshal turns back into an equal value.
 */
val GetExplicitDoseDispensingCardRequestType_RequestedPeriod.Companion.empty get() = GetExplicitDoseDispensingCardRequestType_RequestedPeriod(
    `currentPeriod` = null,
    `currentAndPendingPeriods` = null,
    `pendingPeriods` = null,
    `ignorePeriods` = null,
    `requestedDate` = null,
)

@Throws(IOException::class)
fun GetExplicitDoseDispensingCardRequestType_RequestedPeriod.Companion.unmarshal(reader: JSONReader): GetExplicitDoseDispensingCardRequestType_RequestedPeriod = www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4.GetExplicitDoseDispensingCardRequestType_RequestedPeriodHelper.unmarshal(reader)

@Throws(IOException::class)
fun GetExplicitDoseDispensingCardRequestType_RequestedPeriod.marshal(writer: JSONWriter) = www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4.GetExplicitDoseDispensingCardRequestType_RequestedPeriodHelper.marshal(this, writer)
