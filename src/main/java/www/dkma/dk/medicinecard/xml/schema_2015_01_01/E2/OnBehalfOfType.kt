/*
 * Immutable value with two optional members, either of which may be null.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

@Suppress("ArrayInDataClass")
data class OnBehalfOfType (
    val authorisationIdentifier : String?,
    val personIdentifier : PersonIdentifierType?,
) {
    companion object;
}
