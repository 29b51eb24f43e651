/*
 * Describes who modified an entry. Each of the six members is optional, so the empty value sets
 * all of them to null, and JSON conversion is handed to ModificatorTypeHelper.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

/**
 * Nothing here requires exactly one of the party fields to be set, so any combination can be
 * built, including none.
 */
data class ModificatorType(
	val authorisedHealthcareProfessional : AuthorisedHealthcareProfessionalType?,
	val organisation : OrganisationType?,
	val authorisedBy : AuthorisedModificatorType?,
	val patient : PatientFlagType?,
	val other : ModificatorPersonType?,
	val role : String?) {

	companion object
}

val ModificatorType.Companion.empty: ModificatorType get() {
    return ModificatorType(
	null, 
	null, 
	null, 
	null, 
	null, 
	null)
}

fun ModificatorType.Companion.unmarshal(reader:JSONReader) : ModificatorType {
    return ModificatorTypeHelper.unmarshal(reader)
}

fun ModificatorType.marshal(writer:JSONWriter) {
    return ModificatorTypeHelper.marshal(this, writer)
}
