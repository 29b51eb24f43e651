package www.dkma.dk.medicinecard.xml.schema_2015_01_01

/**
 * Identifier of an organisation, such as a Yder number, with the source naming the kind of
 * identifier; the identifier is the element text, written under "$".
 */
data class OrganisationIdentifierType(
    val source: String,
    val `$`: String
) {
    companion object
}
