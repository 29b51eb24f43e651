/*
 * Holds the RequestedPeriod part of a dose dispensing card request: four optional period flags and
 * an optional date. All five are nullable, so any combination of them, including none, can be
 * represented.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4

import com.obnefen.schema2typescript.javart.DateOnly

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.CurrentAndPendingDoseDispensingPeriodsFlagType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.CurrentDoseDispensingPeriodFlagType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.IgnoreDoseDispensingPeriodsFlagType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PendingDoseDispensingPeriodsFlagType

data class GetExplicitDoseDispensingCardRequestType_RequestedPeriod(
    val `currentPeriod`: CurrentDoseDispensingPeriodFlagType?,
    val `currentAndPendingPeriods`: CurrentAndPendingDoseDispensingPeriodsFlagType?,
    val `pendingPeriods`: PendingDoseDispensingPeriodsFlagType?,
    val `ignorePeriods`: IgnoreDoseDispensingPeriodsFlagType?,
    val `requestedDate`: DateOnly?,
) {
    /**
     * Left empty so the Kt file can attach empty and unmarshal to it as companion extensions.
     */
    companion object
}
