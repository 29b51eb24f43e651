package zenlevia.android.tools.ui

/**
 * The last lifecycle callback seen for an activity.
 */
enum class LifeCycleState {
    /**
     * There is no entry for destroy; OnStopped is the last one listed.
     */
    OnCreating,
    OnStarted,
    OnResumed,
    OnPaused,
    OnSaving,
    OnStopped
}
