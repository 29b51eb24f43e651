/*
 * Gives DosageFreeTextForRequestType a default value and JSON read and write functions that
 * forward to its helper object.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

val DosageFreeTextForRequestType.Companion.empty: DosageFreeTextForRequestType
	get() {
		// Text cannot be null, so the default uses an empty string while the three optional
		// members are null.
		return DosageFreeTextForRequestType(null, null, null, "")
	}

fun DosageFreeTextForRequestType.Companion.unmarshal(reader: JSONReader): DosageFreeTextForRequestType {
	return DosageFreeTextForRequestTypeHelper.unmarshal(reader)
}

fun DosageFreeTextForRequestType.marshal(writer: JSONWriter): Unit {
	DosageFreeTextForRequestTypeHelper.marshal(this, writer)
}
