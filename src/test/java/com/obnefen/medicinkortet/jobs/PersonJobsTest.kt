package com.obnefen.medicinkortet.jobs

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.obnefen.medicinkortet.AppHarness
import com.obnefen.medicinkortet.R
import com.obnefen.medicinkortet.activities.MainActivity
import com.obnefen.medicinkortet.activities.ProcurationActivity
import com.obnefen.medicinkortet.utils.widgets.UserPopupMenu
import com.obnefen.medicinkortet.widgets.FormattedEditText
import com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.server.UserInfo
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * From the avatar on the main screen, switch to a child in custody or a procuration giver, add a
 * procuration by CPR number and remove one. Karen (signed in) has custody of Emil and a procuration from Erik.
 */
@RunWith(RobolectricTestRunner::class)
class PersonJobsTest {

    /**
     * JUnit builds a new instance for each test, so every test starts from its own harness and
     * server data.
     */
    private val h = AppHarness()
    private val fmk = h.servers.fmk

    @Test
    fun avatarListsThePersonsWithBadgesAndSwitchesToAChildInCustody() {
        // With Emil's events gone, his row is the only one the badge check expects to show no
        // badge.
        fmk.data.persons.getValue(EMIL).events.clear()
        val main = h.signIn()

        val menu = openMenu(main)
        assertEquals(listOf(KAREN_NAME, EMIL_NAME, ERIK_NAME), names(menu))
        assertEquals(listOf(true, false, true), rows(menu).map { it.findViewById<View>(R.id.contextMenuItemBadge).isShown })
        assertEquals(listOf(KAREN_NAME), active(menu))
        // Only the procuration row can be removed; the signed-in person's row and the custody row
        // have no trash listener.
        assertEquals(listOf(false, false, true), rows(menu).map { it.hasTrash() })

        row(menu, EMIL_NAME).performClick()
        val child = h.loaded(h.nextScreen())
        assertEquals(EMIL_NAME, shownName(child))
        assertEquals(UserInfo(EMIL, KAREN, "mother"), MainActivity.userInfo)
        assertEquals(listOf(EMIL_NAME), active(openMenu(child)))
    }

    @Test
    fun addingAProcurationByCprShowsTheGiverAndAddingItAgainIsRefused() {
        // Erik granted the procuration in the stand-in; Karen has not added it in the app yet.
        val grant = fmk.data.procurations.single().apply { registered = false }
        val main = h.signIn()
        val menu = openMenu(main)
        // An unregistered grant is not listed, so Erik has no row until the app adds it.
        assertEquals(listOf(KAREN_NAME, EMIL_NAME), names(menu))

        val add = addProcuration(menu)
        // Nine digits: the app sends nothing and says nothing (SelectProcurationFragment checks for ten).
        enterCpr(add, "170846123")
        // An empty error, an enabled field and an unregistered grant together show that the
        // nine-digit number was never sent.
        assertEquals("", errorText(add))
        assertTrue(add.findViewById<View>(R.id.cpr_input).isEnabled)
        assertFalse(grant.registered)

        enterCpr(add, "1708461239")
        h.waitUntil("the procuration to be added") { add.isFinishing }
        assertTrue(grant.registered)
        val giver = returnResult(main, add)
        assertEquals(ERIK_NAME, shownName(giver))
        assertEquals(UserInfo(ERIK, KAREN, "procuration"), MainActivity.userInfo)
        val giverMenu = openMenu(giver)
        assertEquals(listOf(KAREN_NAME, EMIL_NAME, ERIK_NAME), names(giverMenu))
        assertEquals(listOf(ERIK_NAME), active(giverMenu))

        val again = addProcuration(giverMenu)
        enterCpr(again, "1708461239")
        h.waitUntil("the refusal") { errorText(again).isNotEmpty() }
        // The refusal keeps the screen open and the field editable, so another number can be
        // typed.
        assertEquals(again.getString(R.string.procuration_already_exists_message), errorText(again))
        assertTrue(again.findViewById<View>(R.id.cpr_input).isEnabled)
        assertFalse(again.isFinishing)
    }

    @Test
    fun removingAProcurationAfterConfirmingDropsItsRowAndTheServerForgetsIt() {
        val main = h.signIn()
        val menu = openMenu(main)

        row(menu, ERIK_NAME).findViewById<ImageView>(R.id.contextMenuItemImage).performClick()
        h.idle()
        // The confirm dialog is the newest dialog only after the main looper has run the click.
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(main.getString(R.string.procuration_remove_confirm_message),
            confirm.findViewById<TextView>(android.R.id.message)!!.text.toString())
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // The row disappears asynchronously once the server answers, so this waits rather than
        // asserting at once.
        h.waitUntil("the procuration's row to go") { names(menu) == listOf(KAREN_NAME, EMIL_NAME) }
        // Removing a row leaves the menu open.
        assertTrue(menu.isShowing)
        // Removal unregisters the grant rather than deleting it, so single() still finds it.
        assertFalse(fmk.data.procurations.single().registered)
    }

    @Test
    fun actingOnAProcurationIsCheckedAndRecordsItsUsage() {
        val main = h.signIn()
        val grant = fmk.data.procurations.single()
        assertNull(grant.lastUsed)

        row(openMenu(main), ERIK_NAME).performClick()
        val giver = h.loaded(h.nextScreen())
        assertEquals(ERIK_NAME, shownName(giver))
        assertEquals(UserInfo(ERIK, KAREN, "procuration"), MainActivity.userInfo)
        // Switching to the giver, not just listing him, is what stamps lastUsed.
        assertNotNull(grant.lastUsed)
    }

    /** Taps the avatar in the toolbar; the menu of persons, filled. */
    private fun openMenu(main: MainActivity): UserPopupMenu {
        // The notification permission prompt the main screen asked for is left unanswered.
        while (shadowOf(h.app).nextStartedActivity != null) Unit
        // The user takes a moment before tapping (the menu ignores a tap within a second of the clock's start).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        main.findViewById<View>(R.id.profile_picture).performClick()
        h.waitUntil("the persons menu") {
            (ShadowDialog.getLatestDialog() as? UserPopupMenu)?.takeIf { it.isShowing && rows(it).isNotEmpty() } != null
        }
        return ShadowDialog.getLatestDialog() as UserPopupMenu
    }

    private fun rows(menu: UserPopupMenu): List<View> {
        val list = menu.findViewById<ViewGroup>(R.id.custodylist_layout)
        // The "add procuration" entry has no name view, so it is left out here; addProcuration
        // finds it as the last child.
        return (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<View>(R.id.contextMenuItemName) != null }
    }

    private fun View.name() = findViewById<TextView>(R.id.contextMenuItemName).text.toString()

    private fun View.hasTrash() = findViewById<ImageView>(R.id.contextMenuItemImage).hasOnClickListeners()

    private fun names(menu: UserPopupMenu) = rows(menu).map { it.name() }

    private fun row(menu: UserPopupMenu, name: String) = rows(menu).single { it.name() == name }

    /** The persons the menu marks as chosen, as a screen reader reads the rows. */
    private fun active(menu: UserPopupMenu): List<String> {
        val chosen = menu.context.getString(R.string.userpopup_item_content_chosen)
        // The chosen state is read from the content description, not from any visual mark.
        return rows(menu).filter { it.contentDescription.contains(chosen) }.map { it.name() }
    }

    /** The name on the medicine card tab, once the tabs are laid out. */
    private fun shownName(main: MainActivity): String? {
        // The tab text fills in after the screen loads, so this waits for non-empty text before
        // reading it.
        h.waitUntil("the medicine card tab") { main.findViewById<TextView>(R.id.users_common_name)?.text?.isNotEmpty() == true }
        return main.findViewById<TextView>(R.id.users_common_name).text.toString()
    }

    /** Taps "add procuration" in the menu; the screen it opens. */
    private fun addProcuration(menu: UserPopupMenu): ProcurationActivity {
        menu.findViewById<ViewGroup>(R.id.custodylist_layout).let { it.getChildAt(it.childCount - 1) }.performClick()
        h.idle()
        // Tapping "add procuration" closes the menu before the next screen opens.
        assertFalse(menu.isShowing)
        return h.next()
    }

    /** Types [cpr] in the CPR field and presses the keyboard's done key. */
    private fun enterCpr(screen: ProcurationActivity, cpr: String) {
        val input = screen.findViewById<FormattedEditText>(R.id.cpr_input)
        input.setText(cpr)
        input.onEditorAction(EditorInfo.IME_ACTION_DONE)
        h.idle()
    }

    private fun errorText(screen: ProcurationActivity) = screen.findViewById<TextView>(R.id.error_text).text.toString()

    /** Hands the finished screen's result to the main screen that asked for it; the main screen it opens, loaded. */
    private fun returnResult(main: MainActivity, done: Activity): MainActivity {
        // This takes the pending request off the queue, so it can be read once per started screen.
        val request = shadowOf(main).nextStartedActivityForResult
        assertEquals(ProcurationActivity::class.java.name, request.intent.component!!.className)
        // Robolectric does not hand results back by itself; the finished screen's code and intent
        // are delivered here.
        shadowOf(main).receiveResult(request.intent, shadowOf(done).resultCode, shadowOf(done).resultIntent)
        return h.loaded(h.nextScreen())
    }

    private companion object {
        const val KAREN = "1203814321"
        const val EMIL = "0405141237"
        const val ERIK = "1708461239"
        const val KAREN_NAME = "Karen Holm Nielsen"
        const val EMIL_NAME = "Emil Holm Nielsen"
        const val ERIK_NAME = "Erik Holm"
    }
}
