package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

/**
 * Identifies a person, for example source "CPR" and the CPR number as the element text,
 * written under "$".
 */
data class PersonIdentifierType(
    val source: String,
    val `$`: String
) {
    companion object
}
