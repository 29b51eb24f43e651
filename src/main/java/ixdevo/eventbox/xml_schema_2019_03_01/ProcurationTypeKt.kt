/*
 * Gives ProcurationType companion-level empty and unmarshal plus an instance marshal; the last two
 * forward to ProcurationTypeHelper.
 */
package ixdevo.eventbox.xml_schema_2019_03_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

val ProcurationType.Companion.empty: ProcurationType
  get() {
    // Fills the three required fields with blank defaults, with valid set to false.
    return ProcurationType(
      name = "",
      cPR = "",
      valid = false,
    )
  }

fun ProcurationType.Companion.unmarshal(reader: JSONReader): ProcurationType {
  return ProcurationTypeHelper.unmarshal(reader)
}

fun ProcurationType.marshal(writer: JSONWriter) {
  ProcurationTypeHelper.marshal(this, writer)
}
