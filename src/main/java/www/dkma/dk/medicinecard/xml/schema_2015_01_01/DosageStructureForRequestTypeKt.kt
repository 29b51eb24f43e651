/*
 * Gives DosageStructureForRequestType a companion-level empty and unmarshal plus an instance
 * marshal, each forwarding to DosageStructureForRequestTypeHelper.
 */
@file:JvmName("DosageStructureForRequestTypeKt")

package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

/**
 * Builds a new all-null instance on each access. Marshalling it writes an empty JSON object,
 * because every field is skipped.
 */
val DosageStructureForRequestType.Companion.empty: DosageStructureForRequestType
	get() = DosageStructureForRequestType(
		null,
		null,
		null,
		null,
		null,
		null,
		null,
		null
	)

fun DosageStructureForRequestType.Companion.unmarshal(reader: JSONReader): DosageStructureForRequestType {
	return DosageStructureForRequestTypeHelper.unmarshal(reader)
}

fun DosageStructureForRequestType.marshal(writer: JSONWriter) {
	DosageStructureForRequestTypeHelper.marshal(this, writer)
}
