/*
 * Provides the shared base for the app's data-binding activities. On creation it shows or hides an
 * optional demo watermark view according to BaseConstants.demoModeEnabled, and it reports every
 * user interaction to the application's inactivity handler. The companion holds process-wide flags
 * shared by all subclasses. Its resetApplication relaunches StartupDeciderActivity and wipes the
 * data layer and MainActivity state. Subclasses can also ask for the notification permission, or
 * switch on demo mode, which refreshes the watermark only when setup succeeds.
 */
package com.obnefen.medicinkortet.activities

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.bravolor.android.kotlin.views.databinding.activities.BaseDatabindingActivity
import com.bravolor.android.kotlin.views.extensions.gone
import com.bravolor.android.kotlin.views.extensions.visible
import com.obnefen.medicinkortet.MedicinkortetApplication
import com.obnefen.medicinkortet.R
import com.obnefen.medicinkortet.constants.BaseConstants
import com.obnefen.medicinkortet.data.DataLayer
import com.obnefen.medicinkortet.utils.PreferencesHelper
import com.obnefen.medicinkortet.utils.tpa.AppMonitoring
import com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.activities.InactivityTracking

abstract class BaseActivity<T : ViewDataBinding>(
    override val logoutWhenUserIsInactive: Boolean
) : BaseDatabindingActivity<T>(), InactivityTracking {

    companion object {
        private var shouldResetWhenUserComesBack = false
        /**
         * Public so subclasses such as DisclaimerActivity can switch tracking off while they are
         * visible.
         */
        var shouldTrackInactivityTime = false

        fun resetApplication(context: Context) {

            // NEW_TASK lets a non-activity Context start the activity, and CLEAR_TOP drops any
            // activities above an existing StartupDeciderActivity in the task.
            val intent = Intent(context, StartupDeciderActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            context.startActivity(intent)
            shouldTrackInactivityTime = false
            shouldResetWhenUserComesBack = false
            DataLayer.instance.clearDataLayer(context)
            MainActivity.clear()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setupDemoWatermark()
    }

    override fun onUserInteraction() {

        (application as? MedicinkortetApplication)?.inactivityHandler?.onUserInteraction(this)
        super.onUserInteraction()
    }

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the activity reaches the started state.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
                // The result is not used.
        }

    /**
     * Does nothing below API 33. The first matching branch wins: if the permission is already
     * granted, or a rationale is due, no request is made; otherwise the system dialog is shown.
     */
    protected fun askNotificationPermission() {
        // This is only necessary for API level >= 33 (TIRAMISU)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            when {
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) ==
                        PackageManager.PERMISSION_GRANTED -> {
                    // Already granted.
                }

                shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS) -> {
                    // No request is made when a rationale should be shown.
                }

                else -> {
                    requestPermissionLauncher.launch(
                        Manifest.permission.POST_NOTIFICATIONS
                    )
                }
            }
        }
    }

    private fun setupDemoWatermark() {
        // findViewById returns null when the layout has no watermark view, so those activities
        // skip this step.
        binding.root.findViewById<View>(R.id.demo_watermark)?.let {
            if (BaseConstants.demoModeEnabled) {
                it.visible()
            } else {
                it.gone()
            }
        }
    }

    /**
     * Clears persisted data first, then stores the demo flag in preferences and in BaseConstants.
     * Both flags stay set even if setupDemoMode returns false; only the tracked event and the
     * watermark refresh depend on it.
     */
    protected fun enableDemoMode() {
        val app = (application as? MedicinkortetApplication) ?: return
        app.clearAllPersistedData()
        PreferencesHelper.getInstance(this).demoModeEnabled = true
        BaseConstants.demoModeEnabled = true
        if (app.setupDemoMode()) {
            AppMonitoring.trackEvent("Demo mode enabled")
            setupDemoWatermark()
        }
    }
}
