package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.OrganisationType

/**
 * JSON form of the schema type; removed and reportedBy are optional and all other fields are
 * required.
 */
data class PatientOrganisationRelationType (
    /**
     * <xs:element name="Identifier" type="xs:long"  minOccurs="1" maxOccurs="1"/>
     */
    val identifier : Long,
    /**
     * <xs:element name="Created" type="CreatedType" minOccurs="1" maxOccurs="1"/>
     */
    val created : CreatedType,
    /**
     * <xs:element name="Removed" type="CreatedType" minOccurs="0" maxOccurs="1"/>
     */
    val removed : CreatedType? ,
    /**
     * <xs:element name="ReportedBy" type="ModificatorType" minOccurs="0" maxOccurs="1"/>
     */
    val reportedBy : ModificatorType? ,
    /**
     * <xs:element name="Organisation" type="OrganisationType"/>
     */
    val organisation : OrganisationType,
    /**
     * <xs:element name="Type" type="xs:string"  minOccurs="1" maxOccurs="1"/>
     */
    val type : String
){
    /**
     * Empty companion so that empty, unmarshal and marshal can be added as extensions.
     */
    companion object
}
