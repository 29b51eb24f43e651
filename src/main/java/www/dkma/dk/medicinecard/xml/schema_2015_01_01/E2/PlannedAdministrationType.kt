/*
 * Describes a planned administration by its unit text or texts and by two optional sets of
 * structures, fixed and according to need. The companion object is there to receive extension
 * members.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

data class PlannedAdministrationType(
    val unitText: kotlin.String?,
    val unitTexts: DosageQuantityUnitTextsType?,
    val plannedAdministrationFixed: PlannedAdministrationStructuresType?,
    val plannedAdministrationAccordingToNeed: PlannedAdministrationStructuresType?,
) {
    companion object
}
