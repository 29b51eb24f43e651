package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import java.util.Date

/**
 * JSON form of the schema type; the timestamp is required and the identifier list may be empty.
 */
data class PatientOrdersType  (
    /**
     * <xs:element name="OldestCreatedDateTime" type="xs:dateTime" minOccurs="1" maxOccurs="1"/>
     */
    val oldestCreatedDateTime : Date,
    /**
     * <xs:element name="Identifier" type="xs:long" minOccurs="0" maxOccurs="unbounded"/>
     */
    val identifier : List<Long>
) {
    /**
     * Empty companion so that empty, unmarshal and marshal can be added as extensions.
     */
    companion object
}
