/*
 * Adds an empty DrugMedicationHistoryType with no periods, plus marshal and unmarshal shortcuts
 * that forward to DrugMedicationHistoryTypeHelper; the getter builds a new instance on each
 * access.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

val DrugMedicationHistoryType.Companion.empty get(): DrugMedicationHistoryType = DrugMedicationHistoryType(
  period = listOf()
)

fun DrugMedicationHistoryType.Companion.unmarshal(reader: JSONReader) = DrugMedicationHistoryTypeHelper.unmarshal(reader)

fun DrugMedicationHistoryType.marshal(writer: JSONWriter) = DrugMedicationHistoryTypeHelper.marshal(this, writer)
