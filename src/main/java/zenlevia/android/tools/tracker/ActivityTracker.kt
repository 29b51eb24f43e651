/*
 * Keeps an ordered history of activity lifecycle changes for one application, but only after
 * register is called. Created, stopped and destroyed callbacks each add an event holding the
 * activity's simple class name and a nanoTime stamp. A resume is added only when it directly
 * follows a stop of the same activity. deregister ends further additions.
 */
package zenlevia.android.tools.tracker

import android.app.Activity
import android.app.Application
import android.os.Bundle

import com.bravolor.android.kotlin.system.base.interfaceBases.BaseActivityLifecycleCallbacks

class ActivityTracker(val application: Application) : BaseActivityLifecycleCallbacks {

    /**
     * Events are added in callback order and never cleared here.
     */
    private val eventList = mutableListOf<ActivityTrackerEvents>()

    override fun onActivityPaused(activity: Activity) {
        super.onActivityPaused(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle?) {
        super.onActivitySaveInstanceState(activity, outState)
    }

    override fun onActivityStarted(activity: Activity) {
        super.onActivityStarted(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        // With no history yet, for example when registered while an activity was already running,
        // the resume is ignored.
        val last = eventList.lastOrNull() ?: return
        // Only a Stops of the same class name as the latest event counts, so a resume after
        // Created then Started is not a return.
        if (last.data.activityName == activity.javaClass.simpleName && last is ActivityTrackerEvents.Stops) {
            eventList.add(ActivityTrackerEvents.ReturnsTo(activity.getTrackingData()))
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        eventList.add(ActivityTrackerEvents.Closes(activity.getTrackingData()))
    }

    override fun onActivityStopped(activity: Activity) {
        eventList.add(ActivityTrackerEvents.Stops(activity.getTrackingData()))
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        eventList.add(ActivityTrackerEvents.GoesTo(activity.getTrackingData()))
    }

    fun register() {
        application.registerActivityLifecycleCallbacks(this)
    }

    fun deregister() {
        application.unregisterActivityLifecycleCallbacks(this)
    }
}
