package eventbox20190328

import java.util.Date

/**
 * One event (notification) for a person; all fields are required.
 */
data class EventType(
    val identifier: Long,
    val title: String,
    val textualMessage: String,
    val created: Date
) {
    /**
     * Declared so that extension functions can be called on EventType itself.
     */
    companion object
}
