/*
 * Kotlin-side shortcuts for DosageTimesType: an empty value, plus a companion unmarshal and an
 * instance marshal that forward to DosageTimesTypeHelper.
 */
@file:JvmName("DosageTimesTypeKt")

package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException

/**
 * The required unitText takes DosageQuantityUnitTextType.empty and day takes an empty list, so
 * marshal still writes both keys.
 */
val DosageTimesType.Companion.empty get() = DosageTimesType(
	null,
	null,
	null,
	null,
	null,
	DosageQuantityUnitTextType.empty,
	null,
	listOf()
)

@Throws(IOException::class)
fun DosageTimesType.Companion.unmarshal(reader: JSONReader) = DosageTimesTypeHelper.unmarshal(reader)
@Throws(IOException::class)
fun DosageTimesType.marshal(writer: JSONWriter) = DosageTimesTypeHelper.marshal(this, writer)
