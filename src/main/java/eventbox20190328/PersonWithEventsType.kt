/*
 * Pairs one person's identifier with an optional event list.
 */
package eventbox20190328

data class PersonWithEventsType(
    val personIdentifier: PersonIdentifierType,
    val events: List<EventType>?) {
    companion object
}
