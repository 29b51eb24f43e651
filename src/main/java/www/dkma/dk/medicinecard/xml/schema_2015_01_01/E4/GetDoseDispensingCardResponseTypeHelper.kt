/*
 * Converts GetDoseDispensingCardResponseType objects to and from JSON. It steps through a
 * JSONWriter or JSONReader and hands each nested field to its own helper's marshal or unmarshal.
 * Marshal writes Patient and RequestDateTime first, then adds DoseDispensingOnHold and the
 * DoseDispensingCard array only when they are non-null. Unmarshal accepts keys in any order, skips
 * unknown keys and collects values into locals before it builds the object. It throws IOException
 * if Patient or RequestDateTime never appeared.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4

import com.obnefen.schema2typescript.javart.DateHelper
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException
import java.util.Date

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.DoseDispensingOnHoldType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.DoseDispensingOnHoldTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PatientType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PatientTypeHelper

// Helper methods for type GetDoseDispensingCardResponseType.
object GetDoseDispensingCardResponseTypeHelper {

    @Throws(IOException::class)
    fun marshal(o: GetDoseDispensingCardResponseType, writer: JSONWriter) {
        writer.startObject()
        writer.writeKey("Patient")
        PatientTypeHelper.marshal(o.patient, writer)
        writer.cont()
        writer.writeKey("RequestDateTime")
        DateHelper.marshal(o.requestDateTime, writer)
        // A null optional field is left out entirely rather than written as JSON null; cont() is
        // called inside the branch, so no separator is written unless a key follows it.
        if (o.doseDispensingOnHold != null) {
            writer.cont()
            writer.writeKey("DoseDispensingOnHold")
            DoseDispensingOnHoldTypeHelper.marshal(o.doseDispensingOnHold!!, writer)
        }
        if (o.doseDispensingCard != null) {
            writer.cont()
            writer.writeKey("DoseDispensingCard")
            run {
                // An empty but non-null list still produces an empty array, while a null list
                // leaves out the key altogether.
                writer.startArray()
                run {
                    var i = 0
                    val size = o.doseDispensingCard!!.size
                    while (i < size) {
                        // The separator goes before every element except the first; for a list of
                        // three cards, cont() runs at i = 1 and i = 2.
                        if (i > 0) {
                            writer.cont()
                        }
                        DoseDispensingCardTypeHelper.marshal(o.doseDispensingCard!![i], writer)
                        i++
                    }
                }
                writer.endArray()
            }
        }
        writer.endObject()
    }

    @Throws(IOException::class)
    fun unmarshal(reader: JSONReader): GetDoseDispensingCardResponseType {
        // Initialize temporary variables.
        var patient: PatientType? = null
        var requestDateTime: Date? = null
        var doseDispensingOnHold: DoseDispensingOnHoldType? = null
        // This starts as an empty list rather than null. A missing DoseDispensingCard key and an
        // empty array therefore both give an empty list, never null.
        val doseDispensingCard = ArrayList<DoseDispensingCardType>()

        // Read the structure.
        reader.startObject()
        while (!reader.isEndObject()) {
            val key = reader.readKey()

            // Keys may arrive in any order, and a repeated scalar key keeps its last value.
            when (key) {
                "Patient" -> patient = PatientTypeHelper.unmarshal(reader)
                "RequestDateTime" -> requestDateTime = DateHelper.unmarshal(reader)
                "DoseDispensingOnHold" -> doseDispensingOnHold = DoseDispensingOnHoldTypeHelper.unmarshal(reader)
                "DoseDispensingCard" -> if (reader.isStartArray()) {
                    reader.startArray()
                    // This check comes first because the do-while would otherwise try to read an
                    // element out of an empty array.
                    if (!reader.isEndArray()) {
                        do {
                            doseDispensingCard.add(DoseDispensingCardTypeHelper.unmarshal(reader))
                        } while (reader.readCont())
                    }
                    reader.endArray()
                } else {
                    doseDispensingCard.add(DoseDispensingCardTypeHelper.unmarshal(reader))
                }
                else -> skip(reader)
            }
            // Consumes the separator after each value; its result is not used because the loop
            // condition already checks for the end of the object.
            reader.readCont()
        }
        reader.endObject()

        // Create and return the object.
        if (patient == null) {
            throw IOException("bad json, missing patient")
        }
        if (requestDateTime == null) {
            throw IOException("bad json, missing requestDateTime")
        }
        return GetDoseDispensingCardResponseType(
            patient,
            requestDateTime,
            doseDispensingOnHold,
            doseDispensingCard)
    }
}
