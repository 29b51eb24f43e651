package com.obnefen.medicinkortet

import android.app.Activity
import android.app.Dialog
import android.app.NotificationManager
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.obnefen.medicinkortet.activities.DisclaimerActivity
import com.obnefen.medicinkortet.activities.LoginActivity
import com.obnefen.medicinkortet.activities.MainActivity
import com.obnefen.medicinkortet.activities.RegistrationActivity
import java.net.URL
import java.time.Duration
import javax.net.ssl.HttpsURLConnection
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import standin.StandIns

/**
 * Drives the app as a user and the phone would, against the stand-in servers: launch from the launcher icon, accept
 * the terms, register through the OpenID page (the test plays the browser), create a PIN, and on to MainActivity.
 * Network calls run on real threads, so every step idles the main looper in a bounded loop until the app got there.
 * Each test makes a new harness: a fresh device (browser installed, empty keystore) and stand-ins back at their data.
 */
class AppHarness {

    /**
     * The cast fails unless the test config makes TestMedicinkortetApplication the app.
     */
    val app = RuntimeEnvironment.getApplication() as TestMedicinkortetApplication
    /** The stand-in servers (TestMedicinkortetApplication started them), back at their data file's state. */
    val servers: StandIns = StandIns.start().also { it.reset() }
    /**
     * Every activity the harness started, in start order; restart tears them down newest first.
     */
    private val activities = mutableListOf<ActivityController<out Activity>>()

    init {
        // A browser must be installed for the registration screen to have one to choose.
        installBrowser()
        AndroidKeyStoreStandIn.install()
        // Frames come as the clock goes on, not at once: the app's loaders animate without end.
        ShadowChoreographer.setPaused(true)
        // As on a fresh phone with Android 13+: no notifications until the user allows them.
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
    }

    /** Signs in from the launcher through terms, registration and a new PIN; the main screen, loaded. */
    fun signIn(pin: String = PIN): MainActivity {
        val terms = launch() as DisclaimerActivity
        terms.click(R.id.disclaimer_button_ok)
        val registration = next<RegistrationActivity>()
        return createPin(register(registration) as LoginActivity, pin)
    }

    /** After a restart: from the launcher to the PIN login, then the main screen, loaded. */
    fun pinLogin(pin: String = PIN): MainActivity {
        typePin(launch() as LoginActivity, pin)
        return loaded(nextScreen())
    }

    /** Taps the app's icon and passes the app-is-closed notice; the screen the app opens next. */
    fun launch(): Activity {
        val decider = start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        decider.click(R.id.close_button)
        return nextScreen()
    }

    /** Picks the browser, taps "register" and plays the browser; the screen the app opens after the sign-in. */
    fun register(registration: RegistrationActivity): Activity {
        registration.findViewById<RadioGroup>(R.id.browser_selector_list).getChildAt(0).performClick()
        registration.click(R.id.register)
        return browse(registration)
    }

    /**
     * The browser's part: opens the authorization page the app asked AppAuth for (the stand-in signs in at once),
     * and hands the redirect back to the app through the activity that the OS picks for it.
     */
    fun browse(registration: RegistrationActivity): Activity {
        var asked: Intent? = null
        waitUntil("the app to open the sign-in page") {
            // Only the start with AUTH_REQUEST_CODE counts; other starts made meanwhile are passed
            // over.
            asked = shadowOf(registration).nextStartedActivityForResult?.takeIf { it.requestCode == AUTH_REQUEST_CODE }?.intent
            asked != null
        }
        val request = asked!!
        // Drains the starts queued so far, so the next one read is the one the management activity
        // makes.
        while (shadowOf(app).nextStartedActivity != null) Unit
        // Runs the activity the app asked for; it opens the page in the browser.
        val management = controller(request)
        val page = shadowOf(app).nextStartedActivity
        check(page.`package` == BROWSER) { "the sign-in page opened in ${page.`package`}, not the chosen browser" }
        management.pause().stop()

        val connection = URL(page.dataString).openConnection() as HttpsURLConnection
        // Not followed: the Location header holds the redirect the browser would hand to the app.
        connection.instanceFollowRedirects = false
        val redirect = Intent(Intent.ACTION_VIEW, Uri.parse(connection.getHeaderField("Location")))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        // The OS picks the receiver from the app's intent filters for the redirect.
        val receiver = app.packageManager.resolveActivity(redirect, 0)!!.activityInfo
        start(redirect.setClassName(receiver.packageName, receiver.name))
        // The receiver starts the management activity again; that activity gets the new intent and
        // comes back to the front.
        management.newIntent(shadowOf(app).nextStartedActivity).restart().resume()
        idle()
        val result = shadowOf(management.get())
        // Hands the management activity's result to the registration screen, as onActivityResult
        // would.
        shadowOf(registration).receiveResult(request, result.resultCode, result.resultIntent)
        return nextScreen()
    }

    /** Chooses [pin] and confirms it on the PIN keyboard; the main screen, loaded. */
    fun createPin(login: LoginActivity, pin: String = PIN): MainActivity {
        typePin(login, pin)
        typePin(login, pin)
        return loaded(nextScreen())
    }

    /** Types [pin] on the PIN keyboard of the login screen. */
    fun typePin(login: LoginActivity, pin: String) {
        val keys = listOf(R.id.number0, R.id.number1, R.id.number2, R.id.number3, R.id.number4,
            R.id.number5, R.id.number6, R.id.number7, R.id.number8, R.id.number9)
        waitUntil("the PIN keyboard") { login.findViewById<View>(R.id.keyboard)?.isShown == true }
        // Only digits work: '7' - '0' gives index 7, and any other character falls outside the key
        // list.
        pin.forEach { login.click(keys[it - '0']) }
        idle()
    }

    /** Waits until the main screen shows the signed-in person's data. */
    fun loaded(main: Activity): MainActivity {
        check(main is MainActivity) { "expected the main screen, the app opened ${main.javaClass.simpleName}" }
        // isShown is false until the view and all its parents are visible.
        waitUntil("the main screen's data") { main.findViewById<View>(R.id.main_activity_view).isShown }
        return main
    }

    /** Ends the app's process as the phone does (its screens and memory go, stored data stays) and starts a new one. */
    fun restart() {
        idle()
        // Newest first, each only through the steps it has not yet passed, as the phone ends a
        // process.
        activities.reversed().forEach { controller ->
            val state = (controller.get() as? LifecycleOwner)?.lifecycle?.currentState
            if (state?.isAtLeast(Lifecycle.State.RESUMED) == true) controller.pause()
            if (state?.isAtLeast(Lifecycle.State.STARTED) == true) controller.stop()
            if (!controller.get().isDestroyed) controller.destroy()
        }
        activities.clear()
        // Drops start requests nobody answered, so they do not open in the new process.
        while (shadowOf(app).nextStartedActivity != null) Unit
        app.newProcess()
    }

    /** The screen the app started last, started as the OS would (older start requests nobody followed are dropped). */
    inline fun <reified T : Activity> next(): T = nextScreen().let {
        check(it is T) { "expected ${T::class.java.simpleName}, the app opened ${it.javaClass.simpleName}" }
        it
    }

    fun nextScreen(): Activity {
        // Peeks, so the intent stays on the queue until it is taken below.
        waitUntil("the app to open a screen") { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        // Any other start request still queued is dropped, as no screen will follow it.
        while (shadowOf(app).nextStartedActivity != null) Unit
        return start(intent)
    }

    /** The user leaves [activity] for another app (e.g. the system settings) and comes back to it. */
    fun comeBackTo(activity: Activity) {
        activities.single { it.get() === activity }.pause().stop().restart().resume()
        idle()
    }

    /** Starts the activity [intent] names and brings it to the front. */
    fun start(intent: Intent): Activity = controller(intent).get()

    private fun controller(intent: Intent): ActivityController<out Activity> {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        // setup() takes the activity through create, start and resume; it is kept so restart can
        // tear it down.
        return Robolectric.buildActivity(type, intent).also { activities += it }.setup().also { idle() }
    }

    fun Activity.click(id: Int) {
        findViewById<View>(id).performClick()
        idle()
    }

    /** The dialog showing now, e.g. an error (the app's dialogs are AppCompat AlertDialogs). */
    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** The title and the message of the dialog showing now. */
    fun dialogTitle(): String? = dialog()?.findViewById<TextView>(R.id.dialog_title_text)?.text?.toString()

    fun dialogText(): String? = dialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** Taps a button of the alert showing now, as DialogInterface names them. */
    fun answerDialog(which: Int = DialogInterface.BUTTON_POSITIVE) {
        (checkNotNull(dialog()) { "no dialog is showing" } as AlertDialog).getButton(which).performClick()
        idle()
    }

    fun waitUntil(what: String, seconds: Long = 20, condition: () -> Boolean) {
        // Uses nanoTime, not the looper clock: idle moves the shadow clock, which is not the clock
        // the network threads run on.
        val end = System.nanoTime() + Duration.ofSeconds(seconds).toNanos()
        while (true) {
            // Idles before each check so that work posted from network threads runs.
            idle()
            if (condition()) return
            check(System.nanoTime() < end) { "timed out waiting for $what; dialog: ${dialog()?.window?.decorView?.let(::texts)}" }
            // A real sleep lets the network threads go on between looper steps.
            Thread.sleep(STEP.toMillis())
        }
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Runs what is due on the main thread; the clock goes on as real time does. */
    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(STEP)

    /**
     * Registers a package with an activity for http and https views, so intents that open a web
     * page resolve to it.
     */
    private fun installBrowser() {
        val packages = shadowOf(app.packageManager)
        packages.installPackage(PackageInfo().apply {
            packageName = BROWSER
            versionName = "1.0"
            @Suppress("DEPRECATION")
            signatures = arrayOf(Signature("30820122"))
            applicationInfo = ApplicationInfo().apply { packageName = BROWSER; nonLocalizedLabel = "Browser" }
        })
        val activity = ComponentName(BROWSER, "$BROWSER.Browser")
        packages.addActivityIfNotPresent(activity)
        packages.addIntentFilterForActivity(activity, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addCategory(Intent.CATEGORY_BROWSABLE)
            addDataScheme("http")
            addDataScheme("https")
        })
    }

    companion object {
        const val PIN = "1357"
        /**
         * Must equal the request code the app uses to start the sign-in, since browse waits for
         * it.
         */
        private const val AUTH_REQUEST_CODE = 6661
        const val BROWSER = "org.example.browser"
        /**
         * Each idle and each wait step moves the clock 10 ms.
         */
        private val STEP = Duration.ofMillis(10)
    }
}
