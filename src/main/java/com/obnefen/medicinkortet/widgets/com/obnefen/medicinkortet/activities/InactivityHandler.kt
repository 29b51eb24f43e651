/*
 * Logs the user out after a period without interaction in activities that opt in through
 * InactivityTracking, hooked into the activity lifecycle. Resuming an opted-in activity records it
 * as the current one and starts a background coroutine that polls the time since the last
 * interaction. Past the warning threshold it refreshes a non-cancelable countdown dialog on the
 * main thread about every second. At the logout threshold it finishes the current activity, resets
 * the application and shows a toast. The last-interaction time is shared by onUserInteraction,
 * which activities must forward, by the dialog's button and by the saved instance state, which
 * carries it across recreation.
 */
package com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.activities

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import com.bravolor.android.kotlin.system.extensions.safeFinish
import com.obnefen.medicinkortet.R
import com.obnefen.medicinkortet.activities.BaseActivity
import com.obnefen.medicinkortet.utils.tpa.AppMonitoring
import com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.extensions.getAccessibilityService
import com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.extensions.isTalkbackEnabled
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import timber.log.Timber

class InactivityHandler(private val config: InactivityHandlerConfig = InactivityHandlerConfig()) : EmptyActivityLifecycleCallbacks() {

    /**
     * Key under which the last-interaction time is stored in the saved instance state.
     */
    private val bundleKey = "INACTIVITY_START_BUNDLE_KEY"
    private var job: Job? = null
    /**
     * Held weakly, so the handler does not keep the dialog or an activity from being collected,
     * and get() may return null at any time.
     */
    private var dialog = WeakReference<Dialog>(null)
    private var activityAtTopOfStack = WeakReference<Activity>(null)
    /**
     * Epoch milliseconds of the last registered interaction; both thresholds are measured from it,
     * and it starts at construction time.
     */
    private var lastActivityInMillis = System.currentTimeMillis()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

        if (shouldNotTrack(activity)) {
            return
        }

        Timber.d("Creating from ${activity.className()} with $lastActivityDateTime")

        // Restores the time saved by onActivitySaveInstanceState, or restarts the clock at now
        // when there is no bundle or key, so a fresh activity begins with the full timeout.
        setLastActivityTime(savedInstanceState)
    }

    override fun onActivityResumed(activity: Activity) {
        if (shouldNotTrack(activity)) {
            return
        }

        Timber.d("Resumed: ${activity.className()} lastActivity $lastActivityDateTime")

        // Recording the activity first lets the warning and logout code find a context; startJob
        // does nothing if a job is already running.
        setActivity(activity)
        startJob()
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
        if (isTopOfStack(activity)) {
            Timber.d("Store state state for ${activity.className()} lastActivity $lastActivityDateTime")

            bundle.putLong(bundleKey, lastActivityInMillis)
            // Only the last resumed activity saves state; polling stops here and restarts on the
            // next onActivityResumed.
            cancelJob()
        }
    }

    /**
     * Called by activities with their own interaction events; resets the clock only for the
     * activity last resumed.
     */
    fun onUserInteraction(activity: Activity) {
        if (shouldNotTrack(activity) || isActivityTopOfStack(activity)) {
            return
        }

        // While the warning shows, touches do not count; only the dialog's button resets the
        // clock.
        if (isShowingWarning()) {
            return
        }

        Timber.d("User interaction registered: ${activity.className()}")
        this.lastActivityInMillis = System.currentTimeMillis()
    }

    /**
     * True when the activity is not the one last resumed.
     */
    private fun isActivityTopOfStack(activity: Activity) =
            activity != this.activityAtTopOfStack.get()

    private fun setLastActivityTime(savedInstanceState: Bundle?) {
        this.lastActivityInMillis = savedInstanceState.getLastActivityTimeOrDefault()
    }

    private fun setActivity(activity: Activity) {
        this.activityAtTopOfStack = WeakReference(activity)
    }

    private fun isShowingWarning() = getDialog() != null

    /**
     * Returns true for activities that do not opt in and, as a side effect, cancels the polling
     * job, so moving to such an activity stops the timer.
     */
    private fun shouldNotTrack(activityBase: Activity): Boolean {
        return if (activityBase is InactivityTracking && activityBase.logoutWhenUserIsInactive) {
            false
        } else {
            cancelJob()
            true
        }
    }

    private fun cancelJob() {
        job?.cancel()
        job = null
    }

    private fun startJob() {
        val job = job
        // An active job is kept, so repeated resumes do not start parallel loops.
        if (job != null && job.isActive) {
            return
        }

        // "Stop" any active dialog.
        clearAnyWarningDialog()

        // Polls on an IO thread until the logout threshold: every checkIntervalInMilliseconds
        // before the warning threshold, then every second so the countdown text stays current.
        this.job = GlobalScope.launch(Dispatchers.IO) {
            while (!timeToLogout()) {
                when {
                    timeToShowWarning() -> {
                        showWarning()
                        delay(1000)
                    }
                    else -> delay(config.checkIntervalInMilliseconds)
                }
            }

            // Reached only when the loop ends because time ran out; cancelling the job during
            // delay throws a cancellation and skips this.
            logOut()
        }
    }

    private fun showWarning() {
        GlobalScope.launch(Dispatchers.Main) {
            // Runs on the main thread because the dialog is UI, using the last resumed activity as
            // its context.
            val context = activityAtTopOfStack.get()
            if (context == null) {
                Timber.e("Expected context!")
                return@launch
            }

            // An existing dialog only has its text refreshed, so repeated ticks do not stack
            // dialogs.
            val alreadyShowingDialog = getDialog()
            if (alreadyShowingDialog != null) {
                alreadyShowingDialog.apply {
                    updateWarningMessage(context, this)
                }
            } else {
                showDialog(context)
            }
        }
    }

    private fun clearAnyWarningDialog() {
        getDialog()?.dismiss()
        dialog = WeakReference<Dialog>(null)
    }

    private val elapsedTime: Long
        get() = System.currentTimeMillis() - lastActivityInMillis

    private fun timeToLogout(): Boolean {
        val timeElapsed = elapsedTime
        return timeElapsed >= config.timeToLogOutInMilliseconds
    }

    private fun timeToShowWarning(): Boolean {
        val timeElapsed = elapsedTime
        Timber.d("Tick - $timeElapsed")
        return timeElapsed >= config.timeToShowWarningMilliseconds
    }

    private fun logOut() {
        AppMonitoring.trackEvent("User logged out because of inactivity")
        Timber.d("Logging out")

        val alertDialog = getDialog()
        alertDialog?.dismiss()

        // Finishing and resetting run on the main thread against the last resumed activity;
        // nothing happens if it has been collected.
        GlobalScope.launch(Dispatchers.Main) {
            activityAtTopOfStack.get()?.apply {
                safeFinish()
                BaseActivity.resetApplication(this)
                Toast.makeText(this, R.string.info_loggedout_inactivity, Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun showDialog(context: Context) {
        val alertDialog = Dialog(context, R.style.CustomAlertDialog)
        // Not cancelable, so back presses and outside taps cannot close it; the button is the only
        // way to dismiss it and reset the timer.
        alertDialog.setCancelable(false)
        alertDialog.setContentView(R.layout.auto_logout_warning)
        updateWarningMessage(context, alertDialog)
        val view = alertDialog.findViewById<Button>(R.id.auto_logoff_warning_cancel)
        view.setOnClickListener {
            alertDialog.dismiss()
            clearAnyWarningDialog()
            // Resetting the time makes the running loop fall back to the slower interval instead
            // of reaching logout.
            this.lastActivityInMillis = System.currentTimeMillis()
        }

        this.dialog = WeakReference(alertDialog)
        getDialog()?.show()
    }


    /**
     * Dismisses the warning when any activity is destroyed, whether tracked or not.
     */
    override fun onActivityDestroyed(activity: Activity) {
        getDialog()?.dismiss()
    }

    private fun getDialog() = dialog.get()

    private fun updateWarningMessage(context: Context, dialog: Dialog) {
        val messageLabel = dialog.findViewById<TextView>(R.id.auto_logoff_warning_status)
        // Holds the remaining milliseconds, truncated to whole seconds on the next line.
        val seconds = config.timeToLogOutInMilliseconds - elapsedTime
        // Example: with the default config and 250,000 ms elapsed, 49,000 ms remain, giving 49
        // seconds, 0 minutes and the seconds-only template; 75,000 ms remaining would give 1 minut
        // and 15 sekunder.
        val timeLeft = (seconds / 1000.0).toInt()
        val minutes = timeLeft / 60
        val minutesText = if (minutes == 1) "minut" else "minutter"
        val secondsLeft = timeLeft % 60
        val secondsText = if (secondsLeft == 1) "sekund" else "sekunder"

        val messageTemplate = if (minutes > 0) R.string.inactivityDialogMinuteSecondsMessage else R.string.inactivityDialogSecondsMessage
        val message = context.getString(messageTemplate, minutes, minutesText, secondsLeft, secondsText)

        val accessibilityService = context.getAccessibilityService()
        // The first text is always set; after that, with TalkBack on, rewrites happen only at
        // seconds left divisible by five, such as 45 or 40 but not 44.
        if (!messageLabel.text.trim().isBlank() && accessibilityService.isTalkbackEnabled) {
            // With TalkBack on, only update every 5th second.
            if (timeLeft % 5 == 0) {
                messageLabel.text = message
            }
        } else {
            messageLabel.text = message
        }
    }

    private fun Activity.className() = this::class.java.canonicalName

    /**
     * Uses the saved time only when the key is present; a null bundle or a missing key yields now.
     */
    private fun Bundle?.getLastActivityTimeOrDefault() =
            this?.takeIf { it.containsKey(bundleKey) }?.run { getLong(bundleKey) } ?: System.currentTimeMillis()

    private fun isTopOfStack(act: Activity) = act == activityAtTopOfStack.get()

    private val lastActivityDateTime
        get() = DateTime(lastActivityInMillis)
}
