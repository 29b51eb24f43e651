package eventbox20190328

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
