/*
 * Drives the sign-in flows end to end under Robolectric. Each test launches activities through
 * AppHarness, types PINs, answers dialogs and follows the next started screen. It then checks what
 * the app shows, what AuthController reports and what is stored in the KeystoreController shared
 * preferences. harness.restart() separates the phases, so the next launch starts from what the app
 * persisted, and the tests use this to check that a PIN, a key or demo mode survives. The private
 * helpers give a shared starting point with the terms accepted, a fingerprint-capable device, and
 * a read of the stored login map that tests compare before and after a flow.
 */
package com.obnefen.medicinkortet.jobs

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.app.KeyguardManager
import android.content.Context
import android.hardware.fingerprint.FingerprintManager
import android.os.PowerManager
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.auth0.android.jwt.JWT
import com.obnefen.medicinkortet.AndroidKeyStoreStandIn
import com.obnefen.medicinkortet.AppHarness
import com.obnefen.medicinkortet.BuildConfig
import com.obnefen.medicinkortet.R
import com.obnefen.medicinkortet.activities.DisclaimerActivity
import com.obnefen.medicinkortet.activities.LoginActivity
import com.obnefen.medicinkortet.activities.MainActivity
import com.obnefen.medicinkortet.activities.RegistrationActivity
import com.obnefen.medicinkortet.activities.StartupDeciderActivity
import com.obnefen.medicinkortet.activities.UserTooYoungForAppActivity
import com.obnefen.medicinkortet.auth.AuthController
import com.obnefen.medicinkortet.constants.BaseConstants
import com.obnefen.medicinkortet.utils.PreferencesHelper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowFingerprintManager

/** The sign-in jobs, from the launcher through the app's classes to the stand-in servers. */
@RunWith(RobolectricTestRunner::class)
class SignInJobsTest {

    /**
     * JUnit creates a new test instance for each test method, so each test gets its own harness.
     * app is the application it wraps, used for AuthController calls, system services and
     * preferences.
     */
    private val harness = AppHarness()
    private val app = harness.app

    @Test
    fun firstStartAcceptsTermsRegistersAndCreatesAPinTypedTwiceAlike() {
        // For a first registration, register ends on the PIN-creation LoginActivity, which already
        // shows the name returned by the sign-in.
        val login = harness.register(registration()) as LoginActivity
        assertEquals("Karen Holm Nielsen", login.text(R.id.user_name))

        // Creating a PIN takes two entries. The first switches the explanation to the repeat
        // prompt, and a different second entry gives the mismatch message instead of creating the
        // PIN.
        harness.typePin(login, "1357")
        assertEquals("Gentag pinkoden", login.text(R.id.input_code_explanation))
        harness.typePin(login, "2468")
        assertEquals("Pinkoderne er ikke ens. Prøv igen.", login.text(R.id.input_code_explanation))

        // Only after two matching entries is the user logged in: the CPR is set, the name can be
        // read through AuthController, and both keyid and refreshTokenId are in the preferences.
        harness.createPin(login, "1357")
        assertEquals(KAREN, MainActivity.userInfo!!.loggedInUserCPR)
        assertEquals("Karen Holm Nielsen", AuthController.Facade.getUserName(app))
        assertTrue(storedLogin()["keyid"] != null && storedLogin()["refreshTokenId"] != null)
    }

    @Test
    fun pinLoginAfterARestartRefusesAWrongPinAndAfterTooManyLeadsToANewRegistration() {
        harness.signIn("1357")
        harness.restart()
        val login = harness.launch() as LoginActivity
        harness.typePin(login, "9999")
        // The wrong-PIN message appears asynchronously, so the test polls for it instead of
        // reading it right after typing.
        harness.waitUntil("the wrong-PIN message") { login.text(R.id.input_code_explanation) == "Forkert pinkode" }
        harness.typePin(login, "1357")
        harness.loaded(harness.nextScreen())
        assertEquals(KAREN, MainActivity.userInfo!!.selectedUserCpr)

        harness.restart()
        val again = harness.launch() as LoginActivity
        // Three wrong entries on a fresh launch. The test waits for the resulting dialog, and
        // answering it leads to RegistrationActivity.
        repeat(3) { harness.typePin(again, "9999") }
        harness.waitUntil("the key to lock") { harness.dialog() != null }
        assertEquals("Log ind igen", harness.dialogTitle())
        harness.answerDialog()
        harness.next<RegistrationActivity>()
    }

    // On a 360 dp phone with real text measuring, where the fingerprint dialog must show its texts whole
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun fingerprintIsOfferedAfterThePinLogsInAndIsOfferedAgainAfterItWasInvalidated() {
        // This is set up before the first launch, so the device already has hardware, an enrolled
        // finger, a secure keyguard and the permission when the login screen is built.
        fingerprintReader()
        val login = harness.register(registration()) as LoginActivity
        // The same PIN twice creates it. The fingerprint dialog is then offered, and touching it
        // completes the sign-in with all required login data stored.
        harness.typePin(login, AppHarness.PIN)
        harness.typePin(login, AppHarness.PIN)
        touchReader(login)
        harness.loaded(harness.nextScreen())
        assertTrue(AuthController.Facade.haveAllRequiredStored(app))

        // After a restart, the fingerprint alone logs in, with no PIN typed.
        harness.restart()
        touchReader(harness.launch())
        harness.loaded(harness.nextScreen())
        assertEquals(KAREN, MainActivity.userInfo!!.loggedInUserCPR)

        harness.restart()
        // Invalidating the keystore keys before the launch brings up the fingerprint-changed
        // warning. After the PIN login the fingerprint is offered again, and
        // confirmFingerprintAfterPinLogin ends false once it is accepted.
        AndroidKeyStoreStandIn.invalidateKeys()
        val pinLogin = harness.launch() as LoginActivity
        harness.waitUntil("the fingerprint warning") { harness.dialogTitle() == "Fingeraftryk ændret" }
        harness.answerDialog()
        harness.typePin(pinLogin, AppHarness.PIN)
        touchReader(pinLogin)
        harness.loaded(harness.nextScreen())
        assertTrue(AuthController.Facade.haveAllRequiredStored(app))
        assertFalse(PreferencesHelper.getInstance(app).confirmFingerprintAfterPinLogin!!)
    }

    @Test
    fun expiredRefreshTokenSignsInAgainKeepingThePinAndTheKey() {
        harness.signIn()
        // keyid is read before the restart so it can be compared after the re-login.
        val key = storedLogin()["keyid"]
        harness.restart()
        harness.servers.openId.reset() // the provider no longer knows the refresh token: invalid_grant
        harness.typePin(harness.launch() as LoginActivity, AppHarness.PIN)
        // A refused refresh shows the expired-login dialog. Answering it opens
        // RegistrationActivity with its loader already showing, and browse completes the provider
        // sign-in back to LoginActivity.
        harness.waitUntil("the expired-login dialog") { harness.dialogTitle() == "Login udløbet" }
        harness.answerDialog()

        val relogin = harness.next<RegistrationActivity>()
        assertTrue(relogin.findViewById<View>(R.id.registration_loader_animation).isShown)
        assertTrue(harness.browse(relogin) is LoginActivity)
        harness.loaded(harness.nextScreen())
        // The re-login keeps the old keyid, and after another restart the same PIN still logs in.
        assertEquals(key, storedLogin()["keyid"])

        harness.restart()
        harness.pinLogin()
    }

    @Test
    fun guestLoginOnSomeoneElsesPhoneStoresNothing() {
        harness.signIn()
        // before holds the whole stored login of the phone's own user, and the guest sign-in must
        // leave it identical.
        val before = storedLogin()
        harness.restart()
        // signInAs changes who the provider signs in, so the guest has a different CPR from the
        // stored user.
        harness.servers.openId.signInAs = ERIK
        val login = harness.launch() as LoginActivity
        with(harness) { login.click(R.id.guest_login) }
        val registration = harness.next<RegistrationActivity>()
        assertEquals("Log ind som gæst", registration.text(R.id.registration_helptext_header))

        // The guest reaches the main screen as the logged-in user, while storedLogin() still
        // equals before.
        harness.loaded(harness.register(registration))
        assertEquals(ERIK, MainActivity.userInfo!!.loggedInUserCPR)
        assertEquals(before, storedLogin())
    }

    @Test
    fun forgottenPinLeadsToANewRegistrationWithANewKey() {
        harness.signIn("1357")
        // oldKey is read before the PIN is forgotten. After the dialog and a new registration with
        // a new PIN, keyid differs.
        val oldKey = storedLogin()["keyid"]
        harness.restart()
        val login = harness.launch() as LoginActivity
        with(harness) { login.click(R.id.forgot_password) }
        harness.answerDialog()
        harness.createPin(harness.register(harness.next<RegistrationActivity>()) as LoginActivity, "2468")
        assertNotEquals(oldKey, storedLogin()["keyid"])
    }

    @Test
    fun userUnder15IsStoppedAndCanSignInAsSomeoneElse() {
        // With EMIL signed in, registration ends on UserTooYoungForAppActivity with no login and
        // no keyid stored, and its button leads back to StartupDeciderActivity.
        harness.servers.openId.signInAs = EMIL
        val blocked = harness.register(registration())
        assertTrue(blocked is UserTooYoungForAppActivity)
        assertFalse(AuthController.Facade.isLoggedIn(app))
        assertTrue(storedLogin()["keyid"] == null)
        with(harness) { blocked.click(R.id.log_in_as_other_user_button) }
        harness.next<StartupDeciderActivity>()
    }

    @Test
    fun demoModeAfterTheRightPinClearsTheLoginAndStaysAfterARestart() {
        harness.signIn()
        harness.restart()
        with(harness) { launch().click(R.id.forgot_password) }
        harness.answerDialog()
        val registration = harness.next<RegistrationActivity>()
        // A long click on the help header of the registration screen opens the demo PIN dialog.
        registration.findViewById<View>(R.id.registration_helptext_header).performLongClick()
        harness.idle()
        val pin = harness.dialog()!!.findViewById<EditText>(R.id.pin_code)
        // A wrong demo PIN keeps the dialog open with its error view shown, and the correct one is
        // then typed into the same field.
        pin.setText("0000")
        harness.answerDialog()
        assertTrue(harness.dialog()!!.findViewById<View>(R.id.pin_code_error).isShown)
        pin.setText(BuildConfig.DEMO_PIN)
        harness.answerDialog()
        // Accepting the demo PIN shows the watermark and removes the stored user.
        assertTrue(registration.findViewById<View>(R.id.demo_watermark).isShown)
        assertFalse(AuthController.Facade.haveUser(app))

        harness.restart()
        // Demo mode is still on after the restart, and the next sign-in gives an access token
        // whose only audience is fmk_mock.
        assertTrue(BaseConstants.demoModeEnabled)
        val main = harness.signIn()
        assertTrue(main.findViewById<View>(R.id.demo_watermark).isShown)
        val token = runBlocking { AuthController.Facade.getAccessToken(app) }.value!!
        assertEquals(listOf("fmk_mock"), JWT(token).audience)
    }

    @Test
    fun versionNotOnTheWhitelistIsRefusedWithTheUpdateMessage() {
        // With allowedVersions emptied, no app version is on the list, so registering is refused
        // with the blacklist message.
        harness.servers.fmk.data.allowedVersions.clear()
        val registration = registration()
        registration.findViewById<RadioGroup>(R.id.browser_selector_list).getChildAt(0).performClick()
        with(harness) { registration.click(R.id.register) }
        harness.waitUntil("the error") { harness.dialog() != null }
        assertEquals(app.getString(R.string.dialog_error_blacklisted_body), harness.dialogText())
        harness.answerDialog()
        assertTrue(registration.findViewById<View>(R.id.register).isShown)
        // generateSequence drains each started activity intent until nextStartedActivity gives
        // null, checking that none opened the AppAuth sign-in page.
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.none { it.component?.className == SIGN_IN_PAGE })
    }

    @Test
    fun batteryOptimisationIsShownUntilTheUserTurnsItOffInTheSettings() {
        val registration = registration()
        // A fresh registration screen shows the warning, and its button starts the system request
        // to ignore optimisations for this package.
        assertTrue(registration.findViewById<View>(R.id.registration_battery_warning).isShown)
        with(harness) { registration.click(R.id.registration_fix_battery) }
        val settings = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, settings.action)
        assertEquals("package:${app.packageName}", settings.dataString)

        // Once PowerManager reports the package as ignoring optimisations, coming back to the
        // screen hides the warning.
        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
        harness.comeBackTo(registration)
        assertFalse(registration.findViewById<View>(R.id.registration_battery_warning).isShown)
    }

    /** From the launcher through the terms to the registration screen. */
    private fun registration(): RegistrationActivity {
        val terms = harness.launch() as DisclaimerActivity
        with(harness) { terms.click(R.id.disclaimer_button_ok) }
        return harness.next()
    }

    /** A phone with a fingerprint reader, one finger enrolled and a screen lock. */
    private fun fingerprintReader() {
        reader().setIsHardwareDetected(true)
        reader().setDefaultFingerprints(1)
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsKeyguardSecure(true)
        shadowOf(app).grantPermissions(Manifest.permission.USE_FINGERPRINT)
    }

    /** Waits for the fingerprint dialog on [screen], which shows its texts whole, and lays the enrolled finger on it. */
    private fun touchReader(screen: Activity) {
        val fragments = (screen as LoginActivity).supportFragmentManager
        var dialog: Dialog? = null
        harness.waitUntil("the fingerprint dialog") {
            // The dialog is taken only from a resumed fragment tagged FingerprintAuth. The wait
            // ends once its decor view is laid out, because the text layouts measured next exist
            // only after layout.
            dialog = (fragments.findFragmentByTag("FingerprintAuth") as DialogFragment?)?.takeIf { it.isResumed }?.dialog
            dialog?.window?.decorView?.isLaidOut == true
        }
        // A text fits when its layout height is at most the view height minus its padding. For
        // example, a 120 px view with 16 px padding at top and bottom holds at most 88 px of text.
        listOf(R.id.fingerauth_dialog_description, R.id.fingerauth_dialog_status).map { dialog!!.findViewById<TextView>(it) }
            .forEach { assertTrue("${it.text} is cut", it.layout.height <= it.height - it.totalPaddingTop - it.totalPaddingBottom) }
        // The enrolled finger is reported as accepted only after the text checks.
        reader().authenticationSucceeds()
    }

    private fun reader(): ShadowFingerprintManager = Shadow.extract(app.getSystemService(FingerprintManager::class.java))

    /**
     * This returns all entries of the private KeystoreController preferences. Tests read keyid and
     * refreshTokenId from it or compare the whole map.
     */
    private fun storedLogin(): Map<String, *> = app.getSharedPreferences("KeystoreController", Context.MODE_PRIVATE).all

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * These are the CPR strings of the users the provider signs in as, and the AppAuth activity
     * class name whose start the whitelist test rules out.
     */
    private companion object {
        const val SIGN_IN_PAGE = "net.openid.appauth.AuthorizationManagementActivity"
        const val KAREN = "1203814321"
        const val EMIL = "0405141237"
        const val ERIK = "1708461239"
    }
}
