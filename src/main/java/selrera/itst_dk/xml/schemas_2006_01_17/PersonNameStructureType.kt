package selrera.itst_dk.xml.schemas_2006_01_17

/**
 * A person's name. The surname is required; given and middle names may be absent.
 */
data class PersonNameStructureType(
    val personGivenName: String?,
    val personMiddleName: String?,
    val personSurnameName: String
) {
    /**
     * Empty, but needed as the receiver of the empty and unmarshal extensions.
     */
    companion object
}
