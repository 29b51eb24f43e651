package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

/**
 * JSON form of the schema type; type holds one or more strings and identifier is optional.
 */
data class PatientRegistrationIdentificationType (
    /**
     * <xs:element name="Type" type="xs:string" minOccurs="1" maxOccurs="unbounded"/>
     */
    val type : List<String>,
    /**
     * <xs:element name="Identifier" type="xs:long" minOccurs="0" maxOccurs="1"/>
     */
    val identifier : Long?
){
    companion object
}
