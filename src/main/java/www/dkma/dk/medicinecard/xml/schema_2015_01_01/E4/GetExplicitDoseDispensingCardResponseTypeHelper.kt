/*
 * Converts GetExplicitDoseDispensingCardResponseType to and from JSON with a streaming JSONWriter
 * and JSONReader, handing each nested value to that type's own helper. marshal writes keys in a
 * fixed order, while unmarshal accepts them in any order, skips unknown keys and checks required
 * fields only after the object closes.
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

object GetExplicitDoseDispensingCardResponseTypeHelper {
    @Throws(IOException::class)
    fun marshal(o: GetExplicitDoseDispensingCardResponseType, writer: JSONWriter) {
        writer.startObject()
        writer.writeKey("Patient")
        PatientTypeHelper.marshal(o.patient, writer)
        // cont() is called before every key but the first, so it acts as the separator between
        // members.
        writer.cont()
        writer.writeKey("RequestDateTime")
        DateHelper.marshal(o.requestDateTime, writer)
        // A null on-hold value is left out entirely rather than written as null.
        if (o.doseDispensingOnHold != null) {
            writer.cont()
            writer.writeKey("DoseDispensingOnHold")
            DoseDispensingOnHoldTypeHelper.marshal(o.doseDispensingOnHold, writer)
        }
        writer.cont()
        writer.writeKey("DoseDispensingCard")
        writer.startArray()
        // An empty list still writes an empty array, and each element after the first is preceded
        // by cont().
        for (i in o.doseDispensingCard.indices) {
            if (i > 0) writer.cont()
            ExplicitDoseDispensingCardTypeHelper.marshal(o.doseDispensingCard[i], writer)
        }
        writer.endArray()
        writer.endObject()
    }

    @Throws(IOException::class)
    fun unmarshal(reader: JSONReader): GetExplicitDoseDispensingCardResponseType {
        // Required fields start as null so a missing key can be detected after the loop; a
        // repeated key overwrites the earlier value.
        var patient: PatientType? = null
        var requestDateTime: Date? = null
        var doseDispensingOnHold: DoseDispensingOnHoldType? = null
        val doseDispensingCard = mutableListOf<ExplicitDoseDispensingCardType>()
        reader.startObject()
        while (!reader.isEndObject) {
            when (reader.readKey()) {
                "Patient" -> patient = PatientTypeHelper.unmarshal(reader)
                "RequestDateTime" -> requestDateTime = DateHelper.unmarshal(reader)
                "DoseDispensingOnHold" -> doseDispensingOnHold = DoseDispensingOnHoldTypeHelper.unmarshal(reader)
                "DoseDispensingCard" -> {
                    // Both an array and a lone card object are accepted, the latter becoming a
                    // one-element list; each appearance of the key appends to the same list.
                    if (reader.isStartArray) {
                        reader.startArray()
                        if (!reader.isEndArray) {
                            do {
                                doseDispensingCard.add(ExplicitDoseDispensingCardTypeHelper.unmarshal(reader))
                            } while (reader.readCont())
                        }
                        reader.endArray()
                    } else doseDispensingCard.add(ExplicitDoseDispensingCardTypeHelper.unmarshal(reader))
                }
                else -> reader.skip()
            }
            // Consumes the separator after each member; the loop itself stops on the closing
            // brace.
            reader.readCont()
        }
        reader.endObject()
        // A missing DoseDispensingCard key yields an empty list, but a missing Patient or
        // RequestDateTime fails with IOException.
        if (patient == null) throw IOException("bad json, missing patient")
        if (requestDateTime == null) throw IOException("bad json, missing requestDateTime")
        return GetExplicitDoseDispensingCardResponseType(patient, requestDateTime, doseDispensingOnHold, doseDispensingCard)
    }
}
