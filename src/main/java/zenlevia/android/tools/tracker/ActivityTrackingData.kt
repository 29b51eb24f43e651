/*
 * An immutable snapshot pairing an activity class name with a nanoTime reading.
 */
package zenlevia.android.tools.tracker

data class ActivityTrackingData(
    val activityName: String,
    val eventAtNanoTime: Long
)
