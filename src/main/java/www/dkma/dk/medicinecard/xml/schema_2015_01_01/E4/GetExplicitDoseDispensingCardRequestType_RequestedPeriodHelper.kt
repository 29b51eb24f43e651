/*
 * Serializes GetExplicitDoseDispensingCardRequestType_RequestedPeriod to JSON and back, delegating
 * each flag to its E2 helper and the date to DateOnlyHelper. Every member is optional, so marshal
 * writes only the non-null ones in a fixed order, and unmarshal never rejects a missing key. The
 * local first variable in marshal is the only state; it tracks whether a separator is needed.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4

import com.obnefen.schema2typescript.javart.DateOnly
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.CurrentAndPendingDoseDispensingPeriodsFlagType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.CurrentDoseDispensingPeriodFlagType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.IgnoreDoseDispensingPeriodsFlagType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PendingDoseDispensingPeriodsFlagType

object GetExplicitDoseDispensingCardRequestType_RequestedPeriodHelper {
    @Throws(IOException::class)
    fun marshal(o: GetExplicitDoseDispensingCardRequestType_RequestedPeriod, writer: JSONWriter) {
        writer.startObject()
        // Stays true until the first present member is written; each later member calls cont
        // before its key, so separators fall only between members. For example, with only
        // pendingPeriods and requestedDate set, PendingPeriods is written and first is cleared,
        // then cont is called, then RequestedDate is written.
        var first = true
        if (o.`currentPeriod` != null) {
            if (first) {
                first = false
            } else {
                writer.cont()
            }
            writer.writeKey("CurrentPeriod")
            www.`dkma`.`dk`.`medicinecard`.`xml`.`schema_2015_01_01`.`E2`.CurrentDoseDispensingPeriodFlagTypeHelper.marshal(o.`currentPeriod` as CurrentDoseDispensingPeriodFlagType, writer)
        }
        if (o.`currentAndPendingPeriods` != null) {
            if (first) {
                first = false
            } else {
                writer.cont()
            }
            writer.writeKey("CurrentAndPendingPeriods")
            www.`dkma`.`dk`.`medicinecard`.`xml`.`schema_2015_01_01`.`E2`.CurrentAndPendingDoseDispensingPeriodsFlagTypeHelper.marshal(o.`currentAndPendingPeriods` as CurrentAndPendingDoseDispensingPeriodsFlagType, writer)
        }
        if (o.`pendingPeriods` != null) {
            if (first) {
                first = false
            } else {
                writer.cont()
            }
            writer.writeKey("PendingPeriods")
            www.`dkma`.`dk`.`medicinecard`.`xml`.`schema_2015_01_01`.`E2`.PendingDoseDispensingPeriodsFlagTypeHelper.marshal(o.`pendingPeriods` as PendingDoseDispensingPeriodsFlagType, writer)
        }
        if (o.`ignorePeriods` != null) {
            if (first) {
                first = false
            } else {
                writer.cont()
            }
            writer.writeKey("IgnorePeriods")
            www.`dkma`.`dk`.`medicinecard`.`xml`.`schema_2015_01_01`.`E2`.IgnoreDoseDispensingPeriodsFlagTypeHelper.marshal(o.`ignorePeriods` as IgnoreDoseDispensingPeriodsFlagType, writer)
        }
        // The fields are not checked against each other. If several flags and the date are all
        // set, every one of them is written, always in this declaration order no matter how they
        // were read.
        if (o.`requestedDate` != null) {
            if (first) {
                first = false
            } else {
                writer.cont()
            }
            writer.writeKey("RequestedDate")
            com.`obnefen`.`schema2typescript`.`javart`.DateOnlyHelper.marshal(o.`requestedDate` as DateOnly, writer)
        }
        // With every field null, nothing is written between startObject and endObject, giving an
        // empty object that unmarshal reads back as an all-null instance.
        writer.endObject()
    }
    
    @Throws(IOException::class)
    fun unmarshal(reader: JSONReader): GetExplicitDoseDispensingCardRequestType_RequestedPeriod {
        reader.startObject()
        var `currentPeriod`: CurrentDoseDispensingPeriodFlagType? = null
        var `currentAndPendingPeriods`: CurrentAndPendingDoseDispensingPeriodsFlagType? = null
        var `pendingPeriods`: PendingDoseDispensingPeriodsFlagType? = null
        var `ignorePeriods`: IgnoreDoseDispensingPeriodsFlagType? = null
        var `requestedDate`: DateOnly? = null
        // Keys are matched in any order; a repeated key keeps its last value, and unrecognized
        // keys go to skip. No key is required, so an empty object returns an instance equal to the
        // empty value.
        while (!reader.isEndObject()) {
            val key = reader.readKey()
            when(key) {
                "CurrentPeriod" -> `currentPeriod` = www.`dkma`.`dk`.`medicinecard`.`xml`.`schema_2015_01_01`.`E2`.CurrentDoseDispensingPeriodFlagTypeHelper.unmarshal(reader)
                "CurrentAndPendingPeriods" -> `currentAndPendingPeriods` = www.`dkma`.`dk`.`medicinecard`.`xml`.`schema_2015_01_01`.`E2`.CurrentAndPendingDoseDispensingPeriodsFlagTypeHelper.unmarshal(reader)
                "PendingPeriods" -> `pendingPeriods` = www.`dkma`.`dk`.`medicinecard`.`xml`.`schema_2015_01_01`.`E2`.PendingDoseDispensingPeriodsFlagTypeHelper.unmarshal(reader)
                "IgnorePeriods" -> `ignorePeriods` = www.`dkma`.`dk`.`medicinecard`.`xml`.`schema_2015_01_01`.`E2`.IgnoreDoseDispensingPeriodsFlagTypeHelper.unmarshal(reader)
                "RequestedDate" -> `requestedDate` = com.`obnefen`.`schema2typescript`.`javart`.DateOnlyHelper.unmarshal(reader)
                else -> skip(reader)
            }
            reader.readCont()
        }
        reader.endObject()
        // The casts only restate the nullable types; no null check is needed because all five
        // constructor parameters accept null.
        return GetExplicitDoseDispensingCardRequestType_RequestedPeriod(
            `currentPeriod` as CurrentDoseDispensingPeriodFlagType?,
            `currentAndPendingPeriods` as CurrentAndPendingDoseDispensingPeriodsFlagType?,
            `pendingPeriods` as PendingDoseDispensingPeriodsFlagType?,
            `ignorePeriods` as IgnoreDoseDispensingPeriodsFlagType?,
            `requestedDate` as DateOnly?,
        )
    }
}
