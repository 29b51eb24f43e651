/*
 * Converts a DrugMedicationHistoryPeriodType to and from JSON. marshal always writes the five
 * required keys first and then any optional key that is non-null. unmarshal collects keys in any
 * order into nullable locals and skips unknown ones. After the object has been closed, it rejects
 * input that lacks a required key. Nested values go through DateHelper, LongHelper and the helpers
 * of the nested types on the same writer or reader.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.DateHelper
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.LongHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException
import java.util.Date

object DrugMedicationHistoryPeriodTypeHelper {

    @Throws(IOException::class)
    fun marshal(o : DrugMedicationHistoryPeriodType, writer : JSONWriter) {
        writer.startObject()

        // PeriodStartDateTime is always the first entry, so it is the only one not preceded by
        // cont(); each later entry calls cont() first without needing a flag.
        run {
            writer.writeKey("PeriodStartDateTime")
            DateHelper.marshal(o.periodStartDateTime, writer)
        }
        run {
            writer.cont()
            writer.writeKey("PeriodEndDateTime")
            DateHelper.marshal(o.periodEndDateTime, writer)
        }
        run {
            writer.cont()
            writer.writeKey("Version")
            LongHelper.marshal(o.version, writer)
        }
        run {
            writer.cont()
            writer.writeKey("Drug")
            DrugTypeHelper.marshal(o.drug, writer)
        }
        run {
            writer.cont()
            writer.writeKey("Dosage")
            DosageForResponseTypeHelper.marshal(o.dosage, writer)
        }
        // Optional entries come after the required ones, so the cont() before them always follows
        // a written entry.
        if (o.paused != null) {
            writer.cont()
            writer.writeKey("Paused")
            DrugMedicationPausedTypeHelper.marshal(o.paused, writer)
        }
        if (o.hospitalized != null) {
            writer.cont()
            writer.writeKey("Hospitalized")
            HospitalizedTypeHelper.marshal(o.hospitalized, writer)
        }

        writer.endObject()
    }

    @Throws(IOException::class)
    fun unmarshal(reader : JSONReader) : DrugMedicationHistoryPeriodType {
        reader.startObject()

        // Required fields also start as null here, so a missing key can be detected after the
        // loop.
        var periodStartDateTime : Date? = null
        var periodEndDateTime : Date? = null
        var version : Long? = null
        var drug : DrugType? = null
        var dosage : DosageForResponseType? = null
        var paused : DrugMedicationPausedType? = null
        var hospitalized : HospitalizedType? = null

        while (!reader.isEndObject()) {
            val key = reader.readKey()
            // If a key appears twice, the later value overwrites the earlier one.
            when (key) {
                "Paused"
                         -> paused = DrugMedicationPausedTypeHelper.unmarshal(reader)
                "Hospitalized"
                         -> hospitalized = HospitalizedTypeHelper.unmarshal(reader)
                "PeriodEndDateTime"
                         -> periodEndDateTime = DateHelper.unmarshal(reader)
                "Drug"
                         -> drug = DrugTypeHelper.unmarshal(reader)
                "PeriodStartDateTime"
                         -> periodStartDateTime = DateHelper.unmarshal(reader)
                "Version"
                         -> version = LongHelper.unmarshal(reader)
                "Dosage"
                         -> dosage = DosageForResponseTypeHelper.unmarshal(reader)
                else -> skip(reader)
            }
            reader.readCont()
        }

        reader.endObject()
        // These checks run in field order, so if both start and version are missing, only
        // periodStartDateTime is named in the IOException.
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
        // After the null checks, smart casts let the required locals be passed as non-null; paused
        // and hospitalized may still be null.
        return DrugMedicationHistoryPeriodType(periodStartDateTime, periodEndDateTime, version, drug, dosage, paused, hospitalized)
    }
}
