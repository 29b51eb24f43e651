/*
 * Adds companion-level helpers to DosageForRequestType: an all-null default value, plus JSON read
 * and write functions that forward to DosageForRequestTypeHelper.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

val DosageForRequestType.Companion.empty: DosageForRequestType
	get() {
		// All four constructor arguments are null, so the default carries no data.
		return DosageForRequestType(null, null, null, null)
	}

fun DosageForRequestType.Companion.unmarshal(reader: JSONReader): DosageForRequestType {
	return DosageForRequestTypeHelper.unmarshal(reader)
}

fun DosageForRequestType.marshal(writer: JSONWriter): Unit {
	DosageForRequestTypeHelper.marshal(this, writer)
}
