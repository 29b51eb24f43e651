/*
 * Adds a companion-level empty and unmarshal, plus an instance marshal, to PausedType, each
 * forwarding to PausedTypeHelper.
 */
@file:JvmName("PausedTypeKt")

package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.util.Date

/**
 * Each read builds a new value stamped with the current time by Date(), so two reads can differ.
 */
val PausedType.Companion.empty get() = PausedType(null, null, null, null, ModificatorType.empty, Date())

fun PausedType.Companion.unmarshal(reader: JSONReader) = PausedTypeHelper.unmarshal(reader)
fun PausedType.marshal(writer: JSONWriter) = PausedTypeHelper.marshal(this, writer)
