/*
 * Companion extensions give the response type a default empty value and an unmarshal entry point,
 * plus an instance marshal, all forwarding to GetExplicitDoseDispensingCardResponseTypeHelper.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException
import java.util.Date

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PatientType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.empty

/**
 * A getter, so each access builds a new instance stamped with the current time, using
 * PatientType.empty, no on-hold value and no cards.
 */
val GetExplicitDoseDispensingCardResponseType.Companion.empty: GetExplicitDoseDispensingCardResponseType
    get() = GetExplicitDoseDispensingCardResponseType(
        PatientType.empty,
        Date(),
        null,
        emptyList()
    )

@Throws(IOException::class)
fun GetExplicitDoseDispensingCardResponseType.Companion.unmarshal(reader: JSONReader) : GetExplicitDoseDispensingCardResponseType =
    GetExplicitDoseDispensingCardResponseTypeHelper.unmarshal(reader)

@Throws(IOException::class)
fun GetExplicitDoseDispensingCardResponseType.marshal(writer: JSONWriter) =
    GetExplicitDoseDispensingCardResponseTypeHelper.marshal(this, writer)
