package com.obnefen.medicinkortet.activities

import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.TextView
import com.obnefen.medicinkortet.AndroidKeyStoreStandIn
import com.obnefen.medicinkortet.R
import com.obnefen.medicinkortet.activities.fragments.login.PinLoginFragment
import com.obnefen.medicinkortet.auth.AuthController
import com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.auth.keystore.KeyStoreController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * Where the launcher goes after the app-is-closed notice when a login is stored. The first start (nothing
 * stored: the terms) is AppStart's test.
 */
@RunWith(RobolectricTestRunner::class)
class StartupDeciderActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    /** Starts the launcher, presses the notice's button and returns what it starts next. */
    private fun decide(): Intent {
        // Without an intent this is a start from the launcher.
        val decider = Robolectric.buildActivity(StartupDeciderActivity::class.java).setup().get()
        decider.findViewById<Button>(R.id.close_button).performClick()
        // The decider finishes itself once it has started the next screen.
        assertTrue(decider.isFinishing)
        return shadowOf(decider).nextStartedActivity
    }

    @Test
    fun storedUserLogsInWithPinUnderTheStoredName() {
        // The keystore replacement must be in place before KeyStoreController first touches the
        // keystore.
        AndroidKeyStoreStandIn.install()
        // frames only when time passes, as on a phone: the PIN screen holds an endless (hidden) animation
        ShadowChoreographer.setPaused(true)
        // The second argument is the migration level. At level 2 the stored login is current, so
        // it is kept.
        KeyStoreController(app, 2).apply {
            storeRefreshTokenAndKeyId(byteArrayOf(1, 2, 3), "key-1")
            storeUserName("Karen Jensen")
        }

        val next = decide()
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        val login = Robolectric.buildActivity(LoginActivity::class.java, next).setup().get()
        // Idling commits the fragment transaction that puts the PIN fragment in the container.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(login.supportFragmentManager.findFragmentById(R.id.container) is PinLoginFragment)
        assertEquals("Karen Jensen", login.findViewById<TextView>(R.id.user_name).text.toString())
    }

    @Test
    fun oldLoginInfoIsClearedForANewRegistration() {
        // stored by an app version of migration level 1
        KeyStoreController(app, 1).apply {
            storeRefreshTokenAndKeyId(byteArrayOf(1, 2, 3), "old-key")
            storeUserName("Karen Jensen")
        }
        // The level-1 data still counts as a stored user here, yet the decider below sends the
        // user to registration.
        assertTrue(AuthController.Facade.hasOidcHostedObnefenUser(app))

        val next = decide()
        assertEquals(RegistrationActivity::class.java.name, next.component!!.className)
        // The extra is absent or false, so this is not a guest login.
        assertFalse(next.getBooleanExtra("intent.guest_login", false))
        // Read back at level 2, the stored name and key id are gone.
        KeyStoreController(app, 2).apply {
            assertNull(retrieveUserName())
            assertFalse(haveKeyId())
        }
    }
}
