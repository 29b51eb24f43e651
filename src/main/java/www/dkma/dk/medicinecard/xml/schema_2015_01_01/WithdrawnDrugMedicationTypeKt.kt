/*
 * Companion extensions that give WithdrawnDrugMedicationType a default with identifier and version
 * 0, and forward JSON reading and writing to its helper object.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

/**
 * This is a getter, so each access constructs a new instance.
 */
val WithdrawnDrugMedicationType.Companion.empty get() = WithdrawnDrugMedicationType(
  identifier = 0,
  version = 0
)

fun WithdrawnDrugMedicationType.Companion.unmarshal(reader: JSONReader) = WithdrawnDrugMedicationTypeHelper.unmarshal(reader)
fun WithdrawnDrugMedicationType.marshal(writer: JSONWriter) = WithdrawnDrugMedicationTypeHelper.marshal(this, writer)
