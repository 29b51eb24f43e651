/*
 * Adds a default value and JSON entry points to GetPrescriptionRequestVersionsRequestType on its
 * companion, and hands both marshal and unmarshal to
 * GetPrescriptionRequestVersionsRequestTypeHelper so callers need no direct reference to the
 * helper.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

val GetPrescriptionRequestVersionsRequestType.Companion.empty: GetPrescriptionRequestVersionsRequestType
  get() {
    // The default pairs the empty person identifier with 0L as the second constructor argument, so
    // it needs no reader input.
    return GetPrescriptionRequestVersionsRequestType(PersonIdentifierType.Companion.empty, 0L)
  }

fun GetPrescriptionRequestVersionsRequestType.Companion.unmarshal(reader: JSONReader): GetPrescriptionRequestVersionsRequestType {
  return GetPrescriptionRequestVersionsRequestTypeHelper.unmarshal(reader)
}

fun GetPrescriptionRequestVersionsRequestType.marshal(writer: JSONWriter) {
  GetPrescriptionRequestVersionsRequestTypeHelper.marshal(this, writer)
}
