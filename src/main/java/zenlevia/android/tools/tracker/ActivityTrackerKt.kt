/*
 * Builds tracking data from the activity's runtime simple class name and the current monotonic
 * nanosecond clock.
 */
@file:JvmName("ActivityTrackerKt")

package zenlevia.android.tools.tracker

import android.app.Activity

internal fun Activity.getTrackingData(): ActivityTrackingData {
    val name = this::class.java.simpleName
    val eventAtNanoTime = System.nanoTime()
    return ActivityTrackingData(name, eventAtNanoTime)
}
