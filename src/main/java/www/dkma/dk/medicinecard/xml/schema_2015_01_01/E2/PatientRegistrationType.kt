/*
 * Models a patient registration with a numeric identifier, a creator, a type string and optional
 * reporter, INR and dose-dispensing-on-hold parts. Nullable fields match the minOccurs="0"
 * elements. The extensions give an empty value and delegate JSON conversion to
 * PatientRegistrationTypeHelper.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.INRType

// PatientRegistration
/*
	<xs:sequence>
		<xs:element name="Identifier" type="Long"/>
		<xs:element name="CreatedBy" type="ModificatorType"/>
		<xs:element name="ReportedBy" type="ModificatorType" minOccurs="0"/>
		<xs:element name="Type" type="LongStringType2"/>
		<xs:element name="INR" type="INRType" minOccurs="0"/>
		<xs:element name="SetDoseDispensingOnHold" type="SetDoseDispensingOnHoldType" minOccurs="0"/>
	</xs:sequence>
*/
data class PatientRegistrationType (
	val identifier: Long,
	val createdBy: ModificatorType,
	val reportedBy: ModificatorType?,
	val type: String,
	val iNR: INRType?,
	val setDoseDispensingOnHold: SetDoseDispensingOnHoldType?
) { companion object }

/**
 * Required fields get 0, ModificatorType.empty and an empty string. All three optional fields are
 * null, so marshalling this value writes only Identifier, CreatedBy and Type.
 */
val PatientRegistrationType.Companion.empty: PatientRegistrationType
get() = PatientRegistrationType(
0,
ModificatorType.empty,
null,
            "",
null,
null
)

fun PatientRegistrationType.Companion.unmarshal(reader: JSONReader): PatientRegistrationType {
    return PatientRegistrationTypeHelper.unmarshal(reader)
}

fun PatientRegistrationType.marshal(writer: JSONWriter) {
    PatientRegistrationTypeHelper.marshal(this, writer)
}
