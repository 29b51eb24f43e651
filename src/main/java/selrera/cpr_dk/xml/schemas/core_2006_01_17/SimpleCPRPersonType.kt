/*
 * Pairs a person's name structure with a civil registration identifier string.
 */
package selrera.cpr_dk.xml.schemas.core_2006_01_17

import selrera.itst_dk.xml.schemas_2006_01_17.PersonNameStructureType

data class SimpleCPRPersonType(
    val personNameStructure: PersonNameStructureType,
    val personCivilRegistrationIdentifier: String) {
    companion object
}
