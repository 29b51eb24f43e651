/*
 * Holds a modifying person's required name and optional identifier, with extension members that
 * build an empty value and hand JSON conversion to ModificatorPersonTypeHelper.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

data class ModificatorPersonType(
	val name : PersonNameType,
	val personIdentifier : String?) {

	/**
	 * This empty companion exists so that the extension members below can be called on the type
	 * itself.
	 */
	companion object
}

val ModificatorPersonType.Companion.empty: ModificatorPersonType get() {
    return ModificatorPersonType(
 	PersonNameType.empty,
	null)
}

fun ModificatorPersonType.Companion.unmarshal(reader:JSONReader) : ModificatorPersonType {
    return ModificatorPersonTypeHelper.unmarshal(reader)
}

fun ModificatorPersonType.marshal(writer:JSONWriter) {
    return ModificatorPersonTypeHelper.marshal(this, writer)
}
