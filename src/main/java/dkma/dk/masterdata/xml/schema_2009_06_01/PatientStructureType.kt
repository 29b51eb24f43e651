/*
 * Immutable patient record with a CPR person, a postal address, two required flags and four
 * nullable fields.
 */
package dkma.dk.masterdata.xml.schema_2009_06_01

import selrera.cpr_dk.xml.schemas.core_2006_01_17.SimpleCPRPersonType
import selrera.xkom_dk.xml.schemas_2006_01_06.AddressPostalType

data class PatientStructureType (
    val simpleCPRPerson: SimpleCPRPersonType,
    val addressPostal: AddressPostalType,
    val diseased: Boolean,
    val cPRChanged: Boolean?,
    val applicableCPR: String?,
    val anonymous: Boolean,
    val newborn: Boolean?,
    val associatedGeneralPractitionerStructure: OrganisationStructureType?,
) {
    /**
     * Empty, but it is the receiver for the empty and unmarshal extensions.
     */
    companion object {

    }
}
