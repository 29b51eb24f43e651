package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.DateOnly
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DosageIsNotIteratedType

/**
 * Planned administration: start date and days are required, the iteration and the end date
 * are optional.
 */
data class PlannedAdministrationStructureType(
    val iterationInterval: Int?,
    val notIterated: DosageIsNotIteratedType?,
    val startDate: DateOnly,
    val endDate: DateOnly?,
    val day: List<PlannedDosageDayType>
) {
    /**
     * This empty companion exists so that extension members can be called on the type name.
     */
    companion object
}
