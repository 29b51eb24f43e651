package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.AddressProtectedType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.AddressType

// Patient
/*
	<xs:sequence>
		<xs:element name="Person" type="SimpleCPRPersonType"/>
		<xs:element name="Address" type="AddressType" minOccurs="0"/>
		<xs:element name="AddressProtected" type="AddressProtectedType" minOccurs="0"/>
	</xs:sequence>
*/
data class PatientType (
	val person: SimpleCPRPersonType,
	val address: AddressType?,
	val addressProtected: AddressProtectedType?
) { companion object }
