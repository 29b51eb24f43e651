/*
 * Adds companion-level empty and unmarshal members, and an instance marshal, for
 * IncludeWithdrawnDrugMedicationsType; both unmarshal and marshal delegate to the helper object.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E1

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.util.Date

val IncludeWithdrawnDrugMedicationsType.Companion.empty: IncludeWithdrawnDrugMedicationsType
  get() {
    // Each read of empty builds a new instance stamped with the current time by Date(), so two
    // reads can hold different dates.
    return IncludeWithdrawnDrugMedicationsType(
      Date()
    )
  }
  
fun IncludeWithdrawnDrugMedicationsType.Companion.unmarshal(reader: JSONReader): IncludeWithdrawnDrugMedicationsType {
  return IncludeWithdrawnDrugMedicationsTypeHelper.unmarshal(reader)
}

fun IncludeWithdrawnDrugMedicationsType.marshal(writer: JSONWriter) {
  IncludeWithdrawnDrugMedicationsTypeHelper.marshal(this, writer)
}
