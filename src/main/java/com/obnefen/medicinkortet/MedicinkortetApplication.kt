package com.obnefen.medicinkortet

import android.app.Application
import com.obnefen.applogging.AppLogging
import com.obnefen.medicinkortet.auth.AuthController
import com.obnefen.medicinkortet.constants.BaseConstants
import com.obnefen.medicinkortet.data.DataLayer
import com.obnefen.medicinkortet.server.OkHttp
import com.obnefen.medicinkortet.utils.PreferencesHelper
import com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.activities.InactivityHandler
import timber.log.Timber

open class MedicinkortetApplication : Application() {

    val inactivityHandler = InactivityHandler()

    override fun onCreate() {
        super.onCreate()
        Timber.plant(Timber.DebugTree())
        // Every AppMonitoring call goes to AppLogging, which must be set up before any screen.
        AppLogging.init(this, AppLogging.Config(BuildConfig.logServerUrl, BuildConfig.logServerApiKey, BuildConfig.VERSION_NAME))
        // Only an explicit true turns demo mode on; null counts as off.
        BaseConstants.demoModeEnabled = PreferencesHelper.getInstance(this).demoModeEnabled == true
        // Registered in onCreate, so every activity created afterwards is seen.
        registerActivityLifecycleCallbacks(inactivityHandler)
    }

    fun clearAllPersistedData() {
        AuthController.Facade.clearPersistedData(this)
        PreferencesHelper.getInstance(this).clearAllSettings()
        DataLayer.instance.clearDataLayer(this)
        OkHttp.clear()
    }

    /**
     * Drops the shared client, so the next calls are built for the hosts BaseConstants now names.
     */
    fun setupDemoMode(): Boolean {
        OkHttp.clear()
        return BaseConstants.demoModeEnabled
    }
}
