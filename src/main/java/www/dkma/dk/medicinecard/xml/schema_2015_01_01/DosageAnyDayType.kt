/*
 * Holds the list of doses that apply on any day.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

data class DosageAnyDayType(
    val dose: List<DoseForAnyDayType>
) {
    companion object
}
