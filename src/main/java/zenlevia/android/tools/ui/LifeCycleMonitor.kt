/*
 * Keeps one mutable timing record per activity class name and registers itself for lifecycle
 * callbacks as soon as it is constructed. Every callback except destroy goes through
 * modifyTracking, which fetches or creates the record and lets the callback set its state and
 * stamp the matching field with System.nanoTime. Destroy drops the record, so a later creation of
 * that class starts again from zeroed fields.
 */
package zenlevia.android.tools.ui

import android.app.Activity
import android.app.Application
import android.os.Bundle

import com.bravolor.android.kotlin.system.logging.L

class LifeCycleMonitor(application: Application) : Application.ActivityLifecycleCallbacks {

    /**
     * Records are keyed by simple class name, so two live instances of one class share a record
     * and destroying either one removes it.
     */
    private val activityMap = mutableMapOf<String, LifeCycleTracking>()

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityPaused(activity: Activity) {
        modifyTracking(activity) {
            it.state = LifeCycleState.OnPaused
            it.onPause = getCurrentTime()
        }

    }

    override fun onActivityResumed(activity: Activity) {
        modifyTracking(activity) {
            it.state = LifeCycleState.OnResumed
            it.onResume = getCurrentTime()
            val create = it.timeForCreate.toString()
            val sinceCreate = it.timeFromStartToDisplay.toString()
            L.error(it::class, "${it.name}: OnCreate time: $create")
            L.error(it::class, "${it.name}: Full creation time: $sinceCreate")
        }
    }

    override fun onActivityStarted(activity: Activity) {
        modifyTracking(activity) {
            it.state = LifeCycleState.OnStarted
            it.onStarted = getCurrentTime()
        }

    }

    override fun onActivityDestroyed(activity: Activity) {
        activityMap.remove(activity.getName())
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        modifyTracking(activity) {
            it.state = LifeCycleState.OnSaving
            it.onSavedInstanceState = getCurrentTime()
        }

    }

    override fun onActivityStopped(activity: Activity) {
        modifyTracking(activity) {
            it.state = LifeCycleState.OnStopped
            it.onStopped = getCurrentTime()
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        modifyTracking(activity) {
            it.state = LifeCycleState.OnCreating
            it.onCreate = getCurrentTime()
        }
    }


    private fun modifyTracking(
        activity: Activity?,
        callback: (tracking: LifeCycleTracking) -> Unit
    ) {
        // A null activity turns the whole update into a no-op.
        val activity = activity ?: return
        val activityName = activity.getName()
        // For example, the first callback for MainActivity builds a record named MainActivity with
        // every time at 0 and stores it, and later callbacks change that same object in place.
        val tracking = activityMap[activityName] ?: LifeCycleTracking(activity.getName())
        if (activityMap[activityName] == null) {
            activityMap[activityName] = tracking
        }
        callback.invoke(tracking)
        L.debug(this::class, "current tracking is: $tracking")
    }

    private fun Activity.getName() = this::class.java.simpleName


    /**
     * These are monotonic nanoseconds, meaningful only as differences within one process.
     */
    private fun getCurrentTime() = System.nanoTime()
}
