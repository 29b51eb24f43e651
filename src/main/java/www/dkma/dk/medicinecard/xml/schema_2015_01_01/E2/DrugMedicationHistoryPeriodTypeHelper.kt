/*
 * Converts DrugMedicationHistoryPeriodType to and from JSON objects keyed by capitalised field
 * names, and hands each field to its own type's helper. marshal writes the five required keys in a
 * fixed order, then writes Paused and Hospitalized only when they are present. unmarshal accepts
 * keys in any order, skips unknown ones and throws IOException when a required field is absent.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException
import java.util.Date

object DrugMedicationHistoryPeriodTypeHelper {

    /**
     * cont is called before every key after the first, so the writer emits a separator only
     * between entries and never before the first or after the last.
     */
    fun marshal(o: www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.DrugMedicationHistoryPeriodType, writer: JSONWriter) {
        writer.startObject()
        writer.writeKey("PeriodStartDateTime")
        com.obnefen.schema2typescript.javart.DateHelper.marshal(o.periodStartDateTime, writer);
        writer.cont()
        writer.writeKey("PeriodEndDateTime")
        com.obnefen.schema2typescript.javart.DateHelper.marshal(o.periodEndDateTime, writer);
        writer.cont()
        writer.writeKey("Version")
        com.obnefen.schema2typescript.javart.LongHelper.marshal(o.version, writer)
        writer.cont()
        writer.writeKey("Drug")
        www.dkma.dk.medicinecard.xml.schema_2015_01_01.DrugTypeHelper.marshal(o.drug, writer);
        writer.cont()
        writer.writeKey("Dosage")
        www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.DosageForResponseTypeHelper.marshal(o.dosage, writer);
        // Optional members are left out entirely rather than written as null, so their cont sits
        // inside the branch; with paused null and hospitalized set, the output ends Dosage,
        // Hospitalized.
        if (o.paused != null) {
            writer.cont()
            writer.writeKey("Paused")
            www.dkma.dk.medicinecard.xml.schema_2015_01_01.DrugMedicationPausedTypeHelper.marshal(o.paused!!, writer);
        }

        if (o.hospitalized != null) {
            writer.cont()
            writer.writeKey("Hospitalized")
            www.dkma.dk.medicinecard.xml.schema_2015_01_01.HospitalizedTypeHelper.marshal(o.hospitalized!!, writer);
        }
        writer.endObject();
    }

    fun unmarshal(reader: JSONReader): www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.DrugMedicationHistoryPeriodType {

        // Every local starts null so the checks after the loop can tell a missing key from a
        // present one; a repeated key simply overwrites the earlier value.
        var periodStartDateTime: Date? = null
        var periodEndDateTime: Date? = null
        var version: Long? = null
        var drug: www.dkma.dk.medicinecard.xml.schema_2015_01_01.DrugType? = null
        var dosage: www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.DosageForResponseType? = null
        var paused: www.dkma.dk.medicinecard.xml.schema_2015_01_01.DrugMedicationPausedType? = null
        var hospitalized: www.dkma.dk.medicinecard.xml.schema_2015_01_01.HospitalizedType? = null

        reader.startObject()
        while (!reader.isEndObject()) {
            val key = reader.readKey()
            when (key) {
                "PeriodStartDateTime" -> periodStartDateTime = com.obnefen.schema2typescript.javart.DateHelper.unmarshal(reader)
                "PeriodEndDateTime" -> periodEndDateTime = com.obnefen.schema2typescript.javart.DateHelper.unmarshal(reader)
                "Version" -> version = com.obnefen.schema2typescript.javart.LongHelper.unmarshal(reader)
                "Drug" -> drug = www.dkma.dk.medicinecard.xml.schema_2015_01_01.DrugTypeHelper.unmarshal(reader)
                "Dosage" -> dosage = www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.DosageForResponseTypeHelper.unmarshal(reader)
                "Paused" -> paused = www.dkma.dk.medicinecard.xml.schema_2015_01_01.DrugMedicationPausedTypeHelper.unmarshal(reader);

                "Hospitalized" -> hospitalized = www.dkma.dk.medicinecard.xml.schema_2015_01_01.HospitalizedTypeHelper.unmarshal(reader);
                else -> {
                    // skip consumes the value of an unrecognised key so that the reader stays
                    // positioned at the next separator.
                    skip(reader)
                }
            }
            // Consumes the separator after each value; its result is ignored because isEndObject
            // decides whether the loop goes on.
            reader.readCont()
        }
        reader.endObject()


        // Only the five required fields are checked, in this order, and the message names the
        // first one missing; absent Paused or Hospitalized simply stay null.
        if (periodStartDateTime == null) {
            throw IOException("bad json, missing periodStartDateTime")
        }
        if (periodEndDateTime == null) {
            throw IOException("bad json, missing periodEndDateTime")
        }
        if (version == null) {
            throw IOException("bad json, missing version")
        }
        if (drug == null) {
            throw IOException("bad json, missing drug")
        }
        if (dosage == null) {
            throw IOException("bad json, missing dosage")
        }

        // After the null checks the required locals are smart-cast to non-null, which lets the
        // constructor take them directly.
        return www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.DrugMedicationHistoryPeriodType(periodStartDateTime, periodEndDateTime, version, drug, dosage, paused, hospitalized)
    }

}
