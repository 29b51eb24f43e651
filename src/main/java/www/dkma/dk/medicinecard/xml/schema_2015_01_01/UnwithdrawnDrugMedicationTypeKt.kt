/*
 * Adds companion extensions that build a zero-valued default and route JSON reading and writing to
 * the type's helper object.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

/**
 * This is a getter, so each access builds a new instance.
 */
val UnwithdrawnDrugMedicationType.Companion.empty get() = UnwithdrawnDrugMedicationType(
  identifier = 0,
  version = 0
)

fun UnwithdrawnDrugMedicationType.Companion.unmarshal(reader: JSONReader) = UnwithdrawnDrugMedicationTypeHelper.unmarshal(reader)
fun UnwithdrawnDrugMedicationType.marshal(writer: JSONWriter) = UnwithdrawnDrugMedicationTypeHelper.marshal(this, writer)
