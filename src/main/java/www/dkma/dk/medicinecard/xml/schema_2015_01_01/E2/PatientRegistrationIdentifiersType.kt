/*
 * Holds a patient-registration identifier pair: a person identifier and a numeric identifier. Both
 * fields are required, as in the schema sequence. The extensions below give an empty value and
 * route JSON reading and writing through PatientRegistrationIdentifiersTypeHelper.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

// PatientRegistrationIdentifiers
/*
	<xs:sequence>
		<xs:element name="PersonIdentifier" type="PersonIdentifierType"/>
		<xs:element name="Identifier" type="Long"/>
	</xs:sequence>
*/
data class PatientRegistrationIdentifiersType (
	val personIdentifier: PersonIdentifierType,
	val identifier: Long
) { companion object }

/**
 * Built without reading any input: the person identifier comes from PersonIdentifierType.empty and
 * the identifier is 0.
 */
val PatientRegistrationIdentifiersType.Companion.empty: PatientRegistrationIdentifiersType
get() = PatientRegistrationIdentifiersType(
PersonIdentifierType.empty,
0
)

fun PatientRegistrationIdentifiersType.Companion.unmarshal(reader: JSONReader): PatientRegistrationIdentifiersType {
    return PatientRegistrationIdentifiersTypeHelper.unmarshal(reader)
}

fun PatientRegistrationIdentifiersType.marshal(writer: JSONWriter) {
    PatientRegistrationIdentifiersTypeHelper.marshal(this, writer)
}
