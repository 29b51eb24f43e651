/*
 * Holds four nullable fields, so any of them may be absent; the empty companion object lets
 * extension members such as empty and unmarshal attach to the type.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.DateOnly

data class AdministrationAccordingToSchemaInLocalSystemForResponseType(
    val startDate: DateOnly?,
    val dosageStartedPreviously: DosageStartedPreviouslyType?,
    val endDate: DateOnly?,
    val dosageEndingUndetermined: DosageTimesDosageEndingUndeterminedType?,
) {
    companion object
}
