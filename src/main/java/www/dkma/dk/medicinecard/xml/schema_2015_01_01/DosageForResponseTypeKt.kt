/*
 * Gives DosageForResponseType a default value and JSON read and write functions that forward to
 * its helper.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

val DosageForResponseType.Companion.empty: DosageForResponseType
	get() {
		// Type cannot be null, so the default uses DosageTypeType.FAST while the three optional
		// parts stay null.
		return DosageForResponseType(null, null, null, DosageTypeType.FAST)
	}

fun DosageForResponseType.Companion.unmarshal(reader: JSONReader): DosageForResponseType {
	return DosageForResponseTypeHelper.unmarshal(reader)
}

fun DosageForResponseType.marshal(writer: JSONWriter): Unit {
	DosageForResponseTypeHelper.marshal(this, writer)
}
