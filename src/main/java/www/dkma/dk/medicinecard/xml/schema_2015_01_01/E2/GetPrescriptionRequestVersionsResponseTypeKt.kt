/*
 * Gives GetPrescriptionRequestVersionsResponseType a companion default and JSON entry points that
 * delegate to GetPrescriptionRequestVersionsResponseTypeHelper, so callers can write
 * Type.unmarshal(reader) and value.marshal(writer).
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

val GetPrescriptionRequestVersionsResponseType.Companion.empty: GetPrescriptionRequestVersionsResponseType
  get() {
    // With a null list, marshal omits the PrescriptionRequest key and writes only
    // PersonIdentifier.
    return GetPrescriptionRequestVersionsResponseType(PersonIdentifierType.Companion.empty, null)
  }

fun GetPrescriptionRequestVersionsResponseType.Companion.unmarshal(reader: JSONReader): GetPrescriptionRequestVersionsResponseType {
  return GetPrescriptionRequestVersionsResponseTypeHelper.unmarshal(reader)
}

fun GetPrescriptionRequestVersionsResponseType.marshal(writer: JSONWriter) {
  GetPrescriptionRequestVersionsResponseTypeHelper.marshal(this, writer)
}
