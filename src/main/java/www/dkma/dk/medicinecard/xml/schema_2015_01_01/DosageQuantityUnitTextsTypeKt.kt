/*
 * Exposes the helper's marshal and unmarshal as extensions, so callers write
 * DosageQuantityUnitTextsType.unmarshal(reader) and value.marshal(writer). It also supplies an
 * empty instance.
 */
@file:JvmName("DosageQuantityUnitTextsTypeKt")

package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

/**
 * Builds a new instance on each access, with empty required strings and null optionals.
 */
val DosageQuantityUnitTextsType.Companion.empty: DosageQuantityUnitTextsType
	get() = DosageQuantityUnitTextsType(
		"",
		"",
		"",
		null,
		null,
	)

fun DosageQuantityUnitTextsType.Companion.unmarshal(reader: JSONReader): DosageQuantityUnitTextsType {
	return DosageQuantityUnitTextsTypeHelper.unmarshal(reader)
}

fun DosageQuantityUnitTextsType.marshal(writer: JSONWriter) {
	DosageQuantityUnitTextsTypeHelper.marshal(this, writer)
}
