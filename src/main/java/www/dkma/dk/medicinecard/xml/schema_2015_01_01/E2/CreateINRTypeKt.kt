/*
 * Adds companion-level helpers to CreateINRType: an empty placeholder with DateOnly.empty dates,
 * 0.0 levels and null optional members, plus unmarshal and marshal shortcuts that delegate to
 * CreateINRTypeHelper.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.DateOnly
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

val CreateINRType.Companion.empty: CreateINRType
  get() = CreateINRType(
    null,
    DateOnly.empty,
    DateOnly.empty,
    0.0,
    0.0,
    null,
  )


fun CreateINRType.Companion.unmarshal(reader: JSONReader): CreateINRType =
  CreateINRTypeHelper.unmarshal(reader)

fun CreateINRType.marshal(writer: JSONWriter) =
  CreateINRTypeHelper.marshal(this, writer)
