package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.DateOnly

/**
 * Dosage given as free text. The text is required; the dates and the ending flag are optional.
 */
data class DosageFreeTextForResponseType(
    val startDate: DateOnly?,
    val endDate: DateOnly?,
    val dosageEndingUndetermined: DosageTimesDosageEndingUndeterminedType?,
    val text: String
) {
    /**
     * The empty companion gives the empty, unmarshal and marshal extensions a type-level name to
     * attach to.
     */
    companion object
}
