/*
 * Adds companion-level empty and unmarshal members, and an instance marshal, for
 * AttachPrescriptionMedicationType, each delegating to the helper object or building a default.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

val AttachPrescriptionMedicationType.Companion.empty: AttachPrescriptionMedicationType
  get() {
    // Zero and an empty list fill the two required fields, and both optional fields are null.
    return AttachPrescriptionMedicationType(
      0,
      emptyList<Long>(),
      null,
      null
    )
  }
  
fun AttachPrescriptionMedicationType.Companion.unmarshal(reader: JSONReader): AttachPrescriptionMedicationType {
  return AttachPrescriptionMedicationTypeHelper.unmarshal(reader)
}

fun AttachPrescriptionMedicationType.marshal(writer: JSONWriter) {
  AttachPrescriptionMedicationTypeHelper.marshal(this, writer)
}
