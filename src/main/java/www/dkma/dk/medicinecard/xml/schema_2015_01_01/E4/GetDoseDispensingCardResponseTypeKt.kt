/*
 * Gives GetDoseDispensingCardResponseType a getEmpty placeholder, with unmarshal and marshal
 * delegated to GetDoseDispensingCardResponseTypeHelper.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException
import java.util.Date

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PatientType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.empty

/**
 * Date() takes the current time, so each call gives a different timestamp; the patient is
 * PatientType.empty and the last two fields are null.
 */
fun GetDoseDispensingCardResponseType.Companion.getEmpty()
    = GetDoseDispensingCardResponseType(
        PatientType.empty,
        Date(),
        null,
        null)

@Throws(IOException::class)
fun GetDoseDispensingCardResponseType.Companion.unmarshal(reader: JSONReader)
    : GetDoseDispensingCardResponseType
    = GetDoseDispensingCardResponseTypeHelper.unmarshal(reader)

@Throws(IOException::class)
fun GetDoseDispensingCardResponseType.marshal(writer: JSONWriter) {
    GetDoseDispensingCardResponseTypeHelper.marshal(this, writer)}
