/*
 * Drives the app through session-level paths with Robolectric, using AppHarness for sign-in, PIN
 * login, restarts, waiting and the fake servers, and asserting on activities, dialogs, toasts,
 * notifications and what the servers received. Time-based behaviour is driven by advancing
 * ShadowSystemClock or idling the main looper, then waiting on a condition. Push input goes
 * through deliver, which builds the service that FcmBroadcastProcessor asked to start and runs
 * onStartCommand itself. Helpers at the bottom read the shown dialog, dispatch back keys and
 * touches, search view trees by text and check tooltips, and most tests call them only after a
 * screen is on top.
 */
package com.obnefen.medicinkortet.jobs

import android.Manifest
import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.firebase.messaging.FcmBroadcastProcessor
import com.obnefen.medicinkortet.AppHarness
import com.obnefen.medicinkortet.BuildConfig
import com.obnefen.medicinkortet.R
import com.obnefen.medicinkortet.activities.DisclaimerActivity
import com.obnefen.medicinkortet.activities.FmkAppDeepLinkHandler
import com.obnefen.medicinkortet.activities.LoginActivity
import com.obnefen.medicinkortet.activities.MainActivity
import com.obnefen.medicinkortet.activities.RegistrationActivity
import com.obnefen.medicinkortet.activities.StartupDeciderActivity
import com.obnefen.medicinkortet.auth.AuthController
import com.obnefen.medicinkortet.data.DataLayer
import com.obnefen.medicinkortet.utils.PreferencesHelper
import com.obnefen.medicinkortet.utils.notifications.FirebasePushNotificationReceiver
import com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.utils.tooltips.TooltipDialog
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast

/**
 * Inactivity logout, log out, push registration and notifications, the app-switch deep link, telemetry and
 * help tooltips. The inactivity handler's class is instrumented so that it reads Robolectric's clock, which the tests
 * move on where a user would wait. The push service's part (a message or a new token for the app) goes the way the
 * library's receiver hands it on: FcmBroadcastProcessor starts the service the manifest declares for it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.activities.InactivityHandler"])
class SessionJobsTest {

    /**
     * A fresh harness per test; the servers it exposes record device registrations and log
     * requests for the assertions.
     */
    private val harness = AppHarness()
    private val app = harness.app
    /**
     * The signed-in user's CPR, expected on device registrations and notification intents and
     * never in a log body.
     */
    private val cpr = "1203814321"

    @Test
    fun inactivityWarnsAndThenLogsOutOfTheMainScreenButNotOfScreensBeforeSignIn() {
        // Ten minutes pass on the terms screen with no warning and no finish, so the inactivity
        // logout applies only once the user is signed in.
        val terms = harness.launch() as DisclaimerActivity
        ShadowSystemClock.advanceBy(Duration.ofMinutes(10))
        // advanceBy moves only Robolectric's clock; the sleep also lets wall-clock time pass
        // before the main looper is drained.
        Thread.sleep(6_000)
        harness.idle()
        assertNull(shownDialog())
        assertFalse(terms.isFinishing)

        terms.tap(R.id.disclaimer_button_ok)
        val main = harness.createPin(harness.register(harness.next<RegistrationActivity>()) as LoginActivity)
        // Idle time counts from the last touch: 400 s after sign-in but only 200 s after the
        // touch, no warning is shown yet.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(200))
        touch(main)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(200))
        Thread.sleep(6_000)
        harness.idle()
        assertNull(shownDialog())

        // At 245 s since the touch the warning appears, and the regex accepts any count from 50 to
        // 59 because the countdown may already have ticked.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(45))
        harness.waitUntil("the warning") { shownDialog() != null }
        val status = shownDialog()!!.findViewById<TextView>(R.id.auto_logoff_warning_status).text.toString()
        assertTrue(status, Regex("Du bliver logget ud om 5\\d sekunder på grund af inaktivitet.").matches(status))

        // Sixty more seconds runs past the countdown, so the logout must have happened.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(60))
        harness.waitUntil("the logout") { main.isFinishing }
        assertNull(shownDialog())
        assertEquals(app.getString(R.string.info_loggedout_inactivity), ShadowToast.getTextOfLatestToast())
        // Logout clears the in-memory user, the loaded data and the auth state, then leads back to
        // the startup screen.
        assertNull(MainActivity.userInfo)
        assertFalse(DataLayer.instance.isDataLoaded())
        assertFalse(AuthController.Facade.isLoggedIn(app))
        harness.next<StartupDeciderActivity>()
    }

    @Test
    fun logOutFromTheAvatarMenuByBackTwiceAndWhenTheSessionIsLostLeadsToThePinLogin() {
        var main = harness.signIn()
        main.tap(R.id.profile_picture)
        // First logout path: the button in the avatar menu dialog that the tap just opened.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnLogout).performClick()
        main = loginAgain(main)

        // The first back press only warns with a toast.
        pressBack(main)
        assertEquals(app.getString(R.string.press_back_to_log_off), ShadowToast.getTextOfLatestToast())
        // Waiting 3.1 s lets the warning lapse, so the next press counts as a first press again
        // and the main screen stays; only the third press, right after it, logs out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3_100))
        pressBack(main)
        assertFalse(main.isFinishing)
        pressBack(main)
        main = loginAgain(main)

        // Process death: the harness restarts and the OS brings back the main screen with its old
        // intent, which must end in the PIN login with an explanatory toast.
        val restored = main.intent
        harness.restart()
        main = harness.start(restored) as MainActivity
        assertEquals(app.getString(R.string.info_loggedout_os_restarted_application), ShadowToast.getTextOfLatestToast())
        loginAgain(main)
    }

    @Test
    fun notificationPermissionIsAskedAndAPinLoginRegistersTheTokenThePushServiceHandsOver() {
        val terms = harness.launch() as DisclaimerActivity
        terms.tap(R.id.disclaimer_button_ok)
        val registration = harness.next<RegistrationActivity>()
        // Robolectric records the request but does not answer it, so the grant is handed back by
        // calling onRequestPermissionsResult directly.
        val asked = shadowOf(registration).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), asked.requestedPermissions.toList())
        allowNotifications()
        registration.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))

        // A token that comes before anyone signed in registers nothing.
        deliver(Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "early0000000000:token"))
        // The preference remembers that the question was asked, and the main screen does not ask
        // again after the PIN is created.
        assertTrue(PreferencesHelper.getInstance(app).askedForNotifications == true)
        assertTrue(harness.servers.fmk.devices.isEmpty())

        val main = harness.createPin(harness.register(registration) as LoginActivity)
        assertNull(shadowOf(main).lastRequestedPermission)
        val token = "cT9xk2LmQ0a1b2c3d4:APA91bHq7-token-from-the-push-service"
        deliver(Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", token))
        // Registration is asynchronous, so the test waits for the server to record a device.
        harness.waitUntil("the device registration") { harness.servers.fmk.devices.isNotEmpty() }
        val device = harness.servers.fmk.devices.single()
        // The expected device id is the token's first 15 characters, and the registration also
        // covers related persons.
        assertEquals(listOf(cpr, "cT9xk2LmQ0a1b2c", token, true), listOf(device.cpr, device.deviceId, device.firebaseId, device.alsoRelatedPersons))

        // The app's own token request after each PIN login fails quietly here (no push service): no crash is reported.
        harness.restart()
        harness.pinLogin()
        // Two failures are expected: one after the PIN was created and one after the PIN login
        // that follows the restart.
        harness.waitUntil("both token requests") { ShadowLog.getLogs().count { it.msg.startsWith("Failed getting token from firebase") } == 2 }
        assertTrue(logs().none { it["category"] == "LogFatal" })
    }

    @Test
    fun pushMessageShowsANotificationWhoseTapOpensTheAppOrThePersonInMemory() {
        allowNotifications()
        // Before anyone signs in, the notification goes on the app's channel with the app name as
        // title and the message body as text.
        val before = deliverPush("Ny recept", mapOf("eventId" to "55"))
        assertEquals("fmk_channel", before.channelId)
        assertEquals("Ny recept", before.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals(app.getString(R.string.app_name), before.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        // Tapping it starts the startup screen and passes the event id along.
        before.contentIntent.send()
        val start = shadowOf(app).nextStartedActivity
        assertEquals(StartupDeciderActivity::class.java.name, start.component!!.className)
        assertEquals("55", start.getStringExtra("eventId"))

        harness.signIn()
        val after = deliverPush("Ændret recept", mapOf("eventId" to "56"))
        assertEquals("Ændret recept", after.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        after.contentIntent.send()
        // Signed in, the tap opens a main screen that carries both CPRs, the event id and the
        // notification flag in its intent.
        val main = harness.loaded(harness.nextScreen())
        assertEquals(listOf(cpr, cpr, "56"), listOf("intent.SelectedCpr", "intent.LoggedInCpr", "eventId").map { main.intent.getStringExtra(it) })
        assertTrue(main.intent.getBooleanExtra("intent.TriggeredByNotification", false))
    }

    @Test
    fun appSwitchReturnReachesTheDeepLinkHandlerWhichStartsTheAppOnlyWithoutATask() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("dk.medicinkortet.app://appswitch/return?session=1"))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        // Resolving the link through the package manager checks that the manifest sends it to the
        // deep link handler.
        val target = app.packageManager.queryIntentActivities(link, 0).single().activityInfo
        assertEquals(FmkAppDeepLinkHandler::class.java.name, target.name)

        // As the root of a new task the handler starts the app and finishes.
        val alone = Robolectric.buildActivity(FmkAppDeepLinkHandler::class.java, link).setup().get()
        assertTrue(alone.isFinishing)
        assertEquals(StartupDeciderActivity::class.java.name, shadowOf(alone).nextStartedActivity.component!!.className)

        // Task root is set to false before setup so the handler sees it while being created; it
        // then finishes without starting anything.
        val inTask = Robolectric.buildActivity(FmkAppDeepLinkHandler::class.java, link)
            .also { shadowOf(it.get()).setIsTaskRoot(false) }.setup().get()
        assertTrue(inTask.isFinishing)
        assertNull(shadowOf(inTask).nextStartedActivity)
    }

    @Test
    fun eventsReportsAndCrashesReachTheLogServerWithoutTheCpr() {
        // Sign in, restart and end the provider's session, so the next PIN login fails as expired
        // and is reported as non-fatal.
        harness.signIn()
        harness.restart()
        // The OpenID provider has ended the session: the PIN login finds the login expired.
        harness.servers.openId.reset()
        harness.typePin(harness.launch() as LoginActivity, AppHarness.PIN)
        harness.waitUntil("the report") { logs().any { it["category"] == "LogNonFatal" } }
        // An uncaught exception on a background thread; the test waits for its fatal report after
        // the following restart.
        Thread { throw IllegalStateException("Broken state") }.apply { start(); join() }
        harness.restart()
        harness.waitUntil("the crash report") { logs().any { it["category"] == "LogFatal" } }

        // The first log of each category, in this order: event, non-fatal report, crash.
        val (event, report, crash) = listOf("LogInfo", "LogNonFatal", "LogFatal").map { c -> logs().first { it["category"] == c } }
        assertEquals("Login with MitID started", event["message"])
        assertTrue(harness.servers.logs.received.first { it.fields == event }.body.contains(""""extras":{"browserName":"${AppHarness.BROWSER}","""))
        assertTrue(report["message"], report["message"]!!.startsWith("Login Expired at pinlogin: AuthorizationException"))
        assertEquals("Broken state", crash["message"])
        assertTrue(crash["details"]!!.startsWith("java.lang.IllegalStateException: Broken state"))
        // Every request carries the configured API key and none of the bodies contains the user's
        // CPR.
        assertTrue(harness.servers.logs.received.all { it.apiKey == BuildConfig.logServerApiKey && cpr !in it.body })
    }

    /**
     * The parsed fields of each request the log server received, in arrival order.
     */
    private fun logs() = harness.servers.logs.received.map { it.fields }

    @Test
    fun helpTooltipsOpenFromTheInfoRowsAndATapClosesThem() {
        val terms = harness.launch() as DisclaimerActivity
        terms.tap(R.id.disclaimer_button_ok)
        val registration = harness.next<RegistrationActivity>()
        // The browser info row on the registration screen opens the login browser help.
        registration.tap(R.id.browser_selector_info)
        assertTooltipShowsAndCloses(R.string.login_browser_help_text)

        val main = harness.createPin(harness.register(registration) as LoginActivity)
        val pages = main.findViewById<ViewPager>(R.id.viewpager)
        // Pages 2 and 3 of the main pager each have an info header whose row opens its own help
        // text.
        listOf(Triple(2, R.string.prescriptions_infoheader_text, R.string.prescriptions_info_content),
            Triple(3, R.string.renew_infoheader_text, R.string.renew_info_content)).forEach { (page, row, help) ->
            pages.currentItem = page
            harness.idle()
            (textView(pages, app.getString(row)).parent as View).performClick()
            harness.idle()
            assertTooltipShowsAndCloses(help)
        }
    }

    private fun assertTooltipShowsAndCloses(text: Int) {
        val tooltip = shownDialog() as TooltipDialog
        assertEquals(app.getString(text), tooltip.findViewById<TextView>(R.id.tooltip_text).text.toString())
        // A tap on the dialog's content view closes the tooltip.
        tooltip.findViewById<ViewGroup>(android.R.id.content).getChildAt(0).performClick()
        assertFalse(tooltip.isShowing)
    }

    /**
     * Depth-first search for a TextView with exactly this text; runCatching turns a subtree
     * without a match into null so the search goes on, and the top-level call throws if nothing
     * matches.
     */
    private fun textView(root: View, text: String): TextView =
        if (root is TextView && root.text.toString() == text) root
        else (root as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { i -> runCatching { textView(group.getChildAt(i), text) }.getOrNull() } }
            ?: throw NoSuchElementException(text)

    /** The user allows notifications when the app asks; the phone then lets the app post them. */
    private fun allowNotifications() {
        // Both are needed: the runtime permission and the notification manager's enabled switch.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(true)
    }

    /**
     * The latest dialog may already have been dismissed, so only a showing one counts.
     */
    private fun shownDialog() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /**
     * Inside with(harness), this is the harness, so the activity is named as this@tap for the
     * click.
     */
    private fun Activity.tap(id: Int) = with(harness) { this@tap.click(id) }

    /** After a logout: the PIN login shows the stored name, and the PIN leads back to the main screen. */
    private fun loginAgain(from: Activity): MainActivity {
        // The previous screen must finish and drop the user before the PIN login shows.
        harness.waitUntil("the logout") { from.isFinishing }
        assertNull(MainActivity.userInfo)
        val login = harness.next<LoginActivity>()
        harness.waitUntil("the PIN login") { login.findViewById<TextView>(R.id.user_name)?.isShown == true }
        // The PIN login shows the stored user's name without asking the server.
        assertEquals("Karen Holm Nielsen", login.findViewById<TextView>(R.id.user_name).text.toString())
        harness.typePin(login, AppHarness.PIN)
        return harness.loaded(harness.nextScreen())
    }

    private fun pressBack(activity: Activity) {
        // A back key needs both the down and the up event to count as one press.
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        harness.idle()
    }

    private fun touch(activity: Activity) {
        // A down and up pair counts as user activity, which the inactivity test relies on to
        // restart the idle time.
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10f, 10f, 0))
    }

    /** A message as the push service sends it: a notification part and a data part. */
    private fun deliverPush(body: String, data: Map<String, String>): Notification {
        // The intent the push service's broadcast carries; gcm.n.e marks a notification part, and
        // the nanoTime message id keeps each message distinct.
        val push = Intent("com.google.android.c2dm.intent.RECEIVE")
            .putExtra("google.message_id", "0:${System.nanoTime()}").putExtra("from", "4711")
            .putExtra("gcm.n.e", "1").putExtra("gcm.n.body", body)
        // Data entries go in as plain extras, the way the data part of a message arrives.
        data.forEach { (k, v) -> push.putExtra(k, v) }
        deliver(push)
        // A new message replaces the notification shown before.
        return shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
    }

    /** Hands [intent] to the app's messaging service as the library's receiver does for the push service. */
    private fun deliver(intent: Intent) {
        // The processor only asks for the service to be started; the returned task completes once
        // it has.
        val started = FcmBroadcastProcessor(app).process(intent.addFlags(Intent.FLAG_RECEIVER_FOREGROUND))
        harness.waitUntil("the service start") { started.isComplete }
        val serviceIntent = shadowOf(app).nextStartedService
        assertEquals(FirebasePushNotificationReceiver::class.java.name, serviceIntent.component!!.className)
        // Robolectric does not run started services, so the test builds the service and calls
        // onStartCommand itself.
        val service = Robolectric.buildService(FirebasePushNotificationReceiver::class.java, serviceIntent).create().get()
        service.onStartCommand(serviceIntent, 0, 1)
        // The service stops itself when it has handled the intent, so that is the end of the
        // delivery.
        harness.waitUntil("the service to finish") { shadowOf(service).isStoppedBySelf }
    }
}
