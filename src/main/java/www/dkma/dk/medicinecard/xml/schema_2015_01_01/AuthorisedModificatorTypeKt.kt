/*
 * Adds companion-level empty and unmarshal plus an instance marshal, all of which delegate to
 * AuthorisedModificatorTypeHelper.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

/**
 * Returns a fresh all-null instance on each access; marshalling it gives an object with no keys.
 */
val AuthorisedModificatorType.Companion.empty: AuthorisedModificatorType
	get() =
		AuthorisedModificatorType(
			null,
			null,
			null,
			null,
		)

fun AuthorisedModificatorType.Companion.unmarshal(reader: JSONReader): AuthorisedModificatorType = AuthorisedModificatorTypeHelper.unmarshal(reader)

fun AuthorisedModificatorType.marshal(writer: JSONWriter) {
	AuthorisedModificatorTypeHelper.marshal(this, writer)
}
