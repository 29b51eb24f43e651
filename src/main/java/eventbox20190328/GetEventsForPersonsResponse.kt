package eventbox20190328

/**
 * The events of each person asked for. A null list is left out of the JSON; reading gives an
 * empty list when the key is absent.
 */
data class GetEventsForPersonsResponse(
    val personsWithEvents: List<PersonWithEventsType>?
) {
    /**
     * Empty, but needed as the receiver of the empty and unmarshal extensions.
     */
    companion object
}
