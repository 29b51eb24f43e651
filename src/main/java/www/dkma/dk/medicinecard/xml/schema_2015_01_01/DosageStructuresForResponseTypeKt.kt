/*
 * Kotlin-side shortcuts for DosageStructuresForResponseType: an all-null empty value, plus a
 * companion unmarshal and an instance marshal that forward to
 * DosageStructuresForResponseTypeHelper.
 */
@file:JvmName("DosageStructuresForResponseTypeKt")

package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException

/**
 * All five properties are null, so marshal writes just {}.
 */
val DosageStructuresForResponseType.Companion.empty get() = DosageStructuresForResponseType(
	null,
	null,
	null,
	null,
	null
)

@Throws(IOException::class)
fun DosageStructuresForResponseType.Companion.unmarshal(reader: JSONReader) =
	DosageStructuresForResponseTypeHelper.unmarshal(reader)
@Throws(IOException::class)
fun DosageStructuresForResponseType.marshal(writer: JSONWriter) = DosageStructuresForResponseTypeHelper.marshal(this, writer)
