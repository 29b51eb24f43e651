/*
 * Adds a companion empty and unmarshal, plus an instance marshal, to PersonNameType, forwarding to
 * PersonNameTypeHelper.
 */
@file:JvmName("PersonNameTypeKt")

package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

/**
 * Fills the two required names with empty strings, which marshal still writes out as keys.
 */
val PersonNameType.Companion.empty get() = PersonNameType("", null, "")

fun PersonNameType.Companion.unmarshal(reader: JSONReader) = PersonNameTypeHelper.unmarshal(reader)
fun PersonNameType.marshal(writer: JSONWriter) = PersonNameTypeHelper.marshal(this, writer)
