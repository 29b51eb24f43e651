/*
 * Derives millisecond durations from LifeCycleTracking timestamps treated as nanoseconds: create
 * to resume, and create to start.
 */
package zenlevia.android.tools.ui

import com.bravolor.android.kotlin.base.time.TimeUnit

val LifeCycleTracking.timeFromStartToDisplay
    get() = TimeUnit.NanoSeconds(onResume - onCreate).toMilliSeconds()

val LifeCycleTracking.timeForCreate
    get() = TimeUnit.NanoSeconds(onStarted - onCreate).toMilliSeconds()
