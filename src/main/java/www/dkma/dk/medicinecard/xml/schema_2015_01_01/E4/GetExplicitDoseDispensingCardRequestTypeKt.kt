/*
 * Adds a companion-level empty and unmarshal, plus an instance marshal, to
 * GetExplicitDoseDispensingCardRequestType. The two functions forward to the helper object, so
 * callers can write Type.unmarshal(reader) or value.marshal(writer).
 */
@file:JvmName("GetExplicitDoseDispensingCardRequestTypeKt")

package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PersonIdentifierType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.empty

/**
 * Fills the two required members with their own empty values and leaves the optional flag null.
 * Because this is a getter, a new instance is built on every access.
 */
val GetExplicitDoseDispensingCardRequestType.Companion.empty get() = GetExplicitDoseDispensingCardRequestType(
    `personIdentifier` = PersonIdentifierType.empty,
    `requestedPeriod` = GetExplicitDoseDispensingCardRequestType_RequestedPeriod.empty,
    `includeDetailedSpecification` = null,
)

@Throws(IOException::class)
fun GetExplicitDoseDispensingCardRequestType.Companion.unmarshal(reader: JSONReader): GetExplicitDoseDispensingCardRequestType = www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4.GetExplicitDoseDispensingCardRequestTypeHelper.unmarshal(reader)

@Throws(IOException::class)
fun GetExplicitDoseDispensingCardRequestType.marshal(writer: JSONWriter) = www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4.GetExplicitDoseDispensingCardRequestTypeHelper.marshal(this, writer)
