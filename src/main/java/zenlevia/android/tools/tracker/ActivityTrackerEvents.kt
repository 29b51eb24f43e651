/*
 * A closed set of four history event kinds, each wrapping the same tracking data so readers get
 * name and time without casting.
 */
package zenlevia.android.tools.tracker

sealed class ActivityTrackerEvents(val data: ActivityTrackingData) {
    class GoesTo(data: ActivityTrackingData) : ActivityTrackerEvents(data = data)
    class ReturnsTo(data: ActivityTrackingData) : ActivityTrackerEvents(data = data)
    class Closes(data: ActivityTrackingData) : ActivityTrackerEvents(data = data)
    class Stops(data: ActivityTrackingData) : ActivityTrackerEvents(data = data)
}
