/*
 * Adds companion-level empty and unmarshal plus an instance marshal; the last two forward to
 * GetProcurationsResponseHelper.
 */
package ixdevo.eventbox.xml_schema_2019_03_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

val GetProcurationsResponse.Companion.empty: GetProcurationsResponse
  get() {
    // With a null list, marshal omits the "Procuration" key entirely.
    return GetProcurationsResponse(
      procuration = null,
    )
  }

fun GetProcurationsResponse.Companion.unmarshal(reader: JSONReader): GetProcurationsResponse {
  return GetProcurationsResponseHelper.unmarshal(reader)
}

fun GetProcurationsResponse.marshal(writer: JSONWriter) {
  GetProcurationsResponseHelper.marshal(this, writer)
}
