/*
 * Gives GetPrescriptionRequestsResponseType a companion default and JSON entry points that
 * delegate to GetPrescriptionRequestsResponseTypeHelper.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

val GetPrescriptionRequestsResponseType.Companion.empty: GetPrescriptionRequestsResponseType
  get() {
    // Marshalling this default writes PersonIdentifier and PageNumber 0 and omits the two null
    // fields.
    return GetPrescriptionRequestsResponseType(PersonIdentifierType.Companion.empty, null, 0, null)
  }

fun GetPrescriptionRequestsResponseType.Companion.unmarshal(reader: JSONReader): GetPrescriptionRequestsResponseType {
  return GetPrescriptionRequestsResponseTypeHelper.unmarshal(reader)
}

fun GetPrescriptionRequestsResponseType.marshal(writer: JSONWriter) {
  GetPrescriptionRequestsResponseTypeHelper.marshal(this, writer)
}
