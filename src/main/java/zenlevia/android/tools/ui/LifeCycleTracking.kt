package zenlevia.android.tools.ui

/**
 * The result for a [LifeCycleMonitor].
 */
data class LifeCycleTracking(
    val name: String,
    var state: LifeCycleState = LifeCycleState.OnCreating,
    var onCreate: Long = 0,
    var onPause: Long = 0,
    var onResume: Long = 0,
    var onStarted: Long = 0,
    var onDestroy: Long = 0,
    var onSavedInstanceState: Long = 0,
    var onStopped: Long = 0
)
