/*
 * Holds one dose-dispensing summary as an immutable value in which every part but the
 * open-prescriptions flag is nullable; the helper in this package reads and writes it as JSON.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4

import com.obnefen.schema2typescript.javart.DateOnly

import java.util.Date

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.LatestDosageDispensingEffectuationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.OrganisationType

data class DoseDispensingSummaryType(
    val startDate: DateOnly?, 
    val endDate: DateOnly?, 
    val deadline: Date?, 
    val latestDosageDispensingEffectuation: LatestDosageDispensingEffectuationType?, 
    val hasOpenDosageDispensingPrescriptions: Boolean, 
    val orderedAtPharmacy: OrganisationType?, 
    val doseDispensingOnHold: IsDoseDispensingOnHoldType?    
) {
    companion object {}
}
