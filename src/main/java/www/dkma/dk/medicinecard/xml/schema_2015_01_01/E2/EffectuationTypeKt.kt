/*
 * Adds companion-level members to EffectuationType: a default instance, and unmarshal and marshal
 * shortcuts that simply delegate to EffectuationTypeHelper.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException
import java.util.Date

/** @see EffectuationType */
val EffectuationType.Companion.empty : EffectuationType
	get() {
		// The getter builds a new object on every access, using identifier 0 and the current time,
		// so two reads give different dateTime values.
		return EffectuationType(
				0,
				Date(),
				null,
				CreatedType.empty,
				null,
				null,
				null,
				null,
				null,
				null,
				null,
				null
		)
	}


@Throws(IOException::class)
fun EffectuationType.Companion.unmarshal(reader : JSONReader) : EffectuationType {
	return EffectuationTypeHelper.unmarshal(reader)
}

@Throws(IOException::class)
fun EffectuationType.marshal(writer : JSONWriter) {
	EffectuationTypeHelper.marshal(this, writer)
}
