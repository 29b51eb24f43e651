package com.obnefen.medicinkortet

import android.content.ContentProvider
import android.content.pm.PackageManager
import com.google.firebase.FirebaseApp
import com.obnefen.applogging.AppLogging
import com.obnefen.medicinkortet.activities.MainActivity
import com.obnefen.medicinkortet.activities.showAppIsClosedMessage
import com.obnefen.medicinkortet.auth.AuthController
import com.obnefen.medicinkortet.auth.keystore.keyserver.KeyServerV1
import com.obnefen.medicinkortet.data.DataLayer
import com.obnefen.medicinkortet.server.OkHttp
import com.obnefen.medicinkortet.utils.PreferencesHelper
import com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.activities.InactivityHandler
import com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.data.AppWhitelistingSupport
import java.util.Date
import kotlinx.coroutines.Job
import org.robolectric.Robolectric
import standin.StandIns
import standin.Tls
import timber.log.Timber

/**
 * Robolectric starts this in place of MedicinkortetApplication, on a device set up to reach the stand-in servers.
 * Its sandbox keeps static state from one test to the next, where a phone starts a new process: what a new process
 * would not have is dropped first. Stored data (SharedPreferences, the keystore) stays.
 */
class TestMedicinkortetApplication : MedicinkortetApplication() {
    /**
     * The steps run before super.onCreate, so the application starts with the test servers' roots
     * and with nothing left over from an earlier test.
     */
    override fun onCreate() {
        // Robolectric runs test classes with other settings in another sandbox, which has stand-ins of its own.
        StandIns.start().run {
            // These properties must be set before any client reads the server roots.
            System.setProperty(StandIns.SERVER_ROOT, fmkRoot)
            System.setProperty(StandIns.OIDC_ROOT, oidcRoot)
            System.setProperty(StandIns.LOG_URL, logUrl)
        }
        Tls.trustAsDevice()
        // Each singleton is set to null, so it is built again on first use, as in a new process.
        AppLogging::class.java.setStatic("_instance", null)
        Timber.uprootAll()
        AuthController.Facade::class.java.setStatic("sharedInstance", null)
        DataLayer::class.java.setStatic("singleInstance", null)
        PreferencesHelper::class.java.setStatic("prefsInstance", null)
        KeyServerV1::class.java.setStatic("retrofitBuilderInstance", null)
        MainActivity.clear()
        // A new process has no restored state, so this flag starts true.
        MainActivity::class.java.setStatic("appRestoredAfterEmptyProcess", true)
        MainActivity::class.java.setStatic("profileIcon", null)
        showAppIsClosedMessage = true
        OkHttp.lastUsedSessionCookie = null
        OkHttp.lastUsedXMappingCookie = null
        // Date(0) is the epoch, so the last check counts as long past.
        AppWhitelistingSupport.appWhitelistingSupport.set("lastChecked", Date(0))
        // A phone starts the manifest's content providers (FirebaseInitProvider: the default Firebase app) before the
        // application; Robolectric starts none.
        FirebaseApp.clearInstancesForTest()
        // With GET_PROVIDERS, providers is null when the manifest declares none. This loop relies
        // on at least one provider being declared.
        packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
        }
        // The inactivity count of the previous process ends with it (its loop would log out a later test's screen).
        (lastInactivityHandler?.let { InactivityHandler::class.java.getDeclaredField("job").apply { isAccessible = true }.get(it) } as Job?)?.cancel()
        // The handler is kept in the companion, which outlives this instance in the sandbox. The
        // next onCreate can then cancel this handler's job.
        lastInactivityHandler = inactivityHandler
        // This comes last, so the app sees the reset state and the new properties.
        super.onCreate()
    }

    /** The app's process ends and a new one starts for this application (the caller has ended its activities). */
    fun newProcess() {
        // The old handler is unregistered first, so activity callbacks don't reach both handlers.
        // lastInactivityHandler still points to it, so the onCreate below cancels its job.
        unregisterActivityLifecycleCallbacks(inactivityHandler)
        set("inactivityHandler", InactivityHandler())
        onCreate()
    }

    private companion object {
        var lastInactivityHandler: InactivityHandler? = null
    }

    private fun Class<*>.setStatic(name: String, value: Any?) =
        getDeclaredField(name).apply { isAccessible = true }.set(null, value)

    /**
     * The search walks up from the runtime class to the first class that declares the field. If no
     * class declares it, superclass runs out to null and this throws.
     */
    private fun Any.set(name: String, value: Any?) {
        var type: Class<*> = javaClass
        while (type.declaredFields.none { it.name == name }) type = type.superclass
        type.getDeclaredField(name).apply { isAccessible = true }.set(this, value)
    }
}
