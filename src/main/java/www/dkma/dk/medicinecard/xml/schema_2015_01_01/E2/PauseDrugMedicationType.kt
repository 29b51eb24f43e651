/*
 * Describes a pause of one drug medication: a required numeric identifier, a start and an end each
 * given as a date-only or a date-time value, who paused it, and a list of metadata strings. JSON
 * conversion is passed on to PauseDrugMedicationTypeHelper.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.DateOnly
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import java.util.Date

data class PauseDrugMedicationType(
    val identifier: Long,
    val fromDate: DateOnly?,
    val fromDateTime: Date?,
    val toDate: DateOnly?,
    val toDateTime: Date?,
    val pausedBy: ModificatorType?,
    val modificationMetadata: MutableList<String>?
) {
    companion object
}

/**
 * Every access builds a fresh instance with identifier 0 and every optional field null.
 */
val PauseDrugMedicationType.Companion.empty get() = PauseDrugMedicationType(
    identifier = 0,
    fromDate = null,
    fromDateTime = null,
    toDate = null,
    toDateTime = null,
    pausedBy = null,
    modificationMetadata = null
)

fun PauseDrugMedicationType.Companion.unmarshal(reader: JSONReader): PauseDrugMedicationType {
    return PauseDrugMedicationTypeHelper.unmarshal(reader)
}

fun PauseDrugMedicationType.marshal(writer: JSONWriter) {
    return PauseDrugMedicationTypeHelper.marshal(this, writer)
}
