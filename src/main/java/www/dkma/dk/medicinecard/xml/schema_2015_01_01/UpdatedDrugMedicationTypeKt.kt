/*
 * Companion extensions that give UpdatedDrugMedicationType a zero-valued default and forward JSON
 * unmarshal and marshal to UpdatedDrugMedicationTypeHelper.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

/**
 * This is a getter, so every access returns a new instance.
 */
val UpdatedDrugMedicationType.Companion.empty get() = UpdatedDrugMedicationType(
  identifier = 0,
  version = 0
)

fun UpdatedDrugMedicationType.Companion.unmarshal(reader: JSONReader) = UpdatedDrugMedicationTypeHelper.unmarshal(reader)
fun UpdatedDrugMedicationType.marshal(writer: JSONWriter) = UpdatedDrugMedicationTypeHelper.marshal(this, writer)
