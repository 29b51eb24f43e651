package com.obnefen.medicinkortet.jobs

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obnefen.medicinkortet.AppHarness
import com.obnefen.medicinkortet.R
import com.obnefen.medicinkortet.activities.MainActivity
import com.obnefen.medicinkortet.activities.PackageChooserActivity
import com.obnefen.medicinkortet.activities.RequestConfirmation
import com.obnefen.medicinkortet.activities.StartupDeciderActivity
import com.obnefen.medicinkortet.activities.fragments.RenewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * Renewal from the renew tab of the main screen. Bente (signed in) has one medication for each renew
 * status: Cetirizin (renewable, prescribed by her doctor's clinic), Simvastatin (renewable, but no clinic stands behind
 * its prescription), Panodil (renewable, but an open prescription still has dispensings left), Tradolan (blocked by
 * the ATC pattern), Stesolid (blocked by the dispensation clause pattern), Ventoline (requested), Furix
 * (dose-dispensed), Hjertemagnyl (private-marked) and a melatonin that is not in the official price list. Her requests:
 * Ventoline untreated, Tradolan rejected, Cetirizin done (stubs/servers/fmk-data.json).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h4000dp")
class RenewalJobsTest {

    private val h = AppHarness()
    /** Bente's renewal requests as the stand-in holds them. */
    private val requests get() = h.servers.fmk.data.persons.getValue(BENTE).prescriptionRequests

    @Test
    fun renewTabShowsEachMedicationsRenewStatusAndWhy() {
        val renew = openRenewTab()

        val expected = listOf(
            Triple("Panodil", string(R.string.renew_button), null),
            Triple("Cetirizin Actavis", string(R.string.renew_button), null),
            Triple("Simvastatin Krka", string(R.string.renew_button), null),
            Triple("Tradolan", string(R.string.renew_button_blacklisted), string(R.string.renew_reason_blocked_by_atc)),
            Triple("Stesolid", string(R.string.renew_button_blacklisted), string(R.string.renew_reason_blocked_by_dispensation_clause)),
            Triple("Melatonin udenlandsk", string(R.string.renew_button_error), string(R.string.renew_reason_not_official_drug)),
            Triple("Ventoline", string(R.string.renew_button_requested), string(R.string.renew_reason_requested)),
            Triple("Furix", string(R.string.renew_button_dose_dispensed), string(R.string.renew_reason_dose_dispensed)),
            Triple("Hjertemagnyl", string(R.string.renew_button_private), string(R.string.renew_reason_private)),
        )
        assertShows(expected) { activeRows(renew).map { it.status() } }
        val cetirizin = activeRow(renew, "Cetirizin Actavis")
        assertEquals("Forny recept på Cetirizin Actavis", cetirizin.findViewById<View>(R.id.renew_active_button).contentDescription)
        assertEquals("10 mg", cetirizin.text(R.id.renew_active_strength))
        assertEquals("mod allergi", cetirizin.text(R.id.renew_active_indication))
    }

    @Test
    fun renewingWithAChosenPackageSendsTheOrderToTheDoctorAndTheRowTurnsRequested() {
        val renew = openRenewTab()
        tapRenew(renew, "Cetirizin Actavis")

        val chooser = h.next<PackageChooserActivity>()
        h.waitUntil("the package sizes") { sizeRows(chooser).isNotEmpty() }
        assertEquals("Cetirizin Actavis", chooser.findViewById<TextView>(R.id.drug_name).text.toString())
        // The price list's sizes, smallest first; the prescription's own package is chosen.
        assertEquals(listOf("30 stk." to false, "100 stk." to true), sizes(chooser))
        sizeRows(chooser).first().performClick()
        h.waitUntil("the choice") { sizes(chooser).first().second }
        assertEquals(listOf("30 stk." to true, "100 stk." to false), sizes(chooser))
        chooser.findViewById<View>(R.id.quantity_chooser_plus).performClick()
        assertEquals("2", chooser.findViewById<TextView>(R.id.quantity_chooser_value).text.toString())
        slide(chooser)

        val confirmation = open(RequestConfirmation::class.java)
        assertTrue(chooser.isFinishing)
        val screen = confirmation.get()
        h.waitUntil("the answer") { screen.findViewById<View>(R.id.requestconfirmation_status_pretext).isShown }
        assertEquals(string(R.string.requestconfirmation_success_pretext), screen.text(R.id.requestconfirmation_status_pretext))
        assertEquals("til Lægehuset Åboulevarden.", screen.text(R.id.requestconfirmation_status_posttext))
        assertEquals("Cetirizin Actavis", screen.text(R.id.requestconfirmation_drug_name))
        assertEquals("10 mg, 2 × 30 stk.", screen.text(R.id.requestconfirmation_drug_strength))
        val order = requests.single { it.drugMedicationIdentifier == 5001L && it.status == "Ubehandlet" }
        assertEquals(334456, order.singlePrescriptionDispensing!!.packageNumber.`$`)
        assertEquals(2, order.singlePrescriptionDispensing!!.packageQuantity)
        assertEquals(listOf("Lægehuset Åboulevarden"), order.prescribingOrganisation!!.map { it.name })
        // Leaving the app and coming back keeps the answer on screen.
        confirmation.pause().stop()
        assertFalse(screen.isFinishing)
        confirmation.restart().resume()

        screen.findViewById<View>(R.id.requestconfirmation_button_ok).performClick()
        close(confirmation)
        h.waitUntil("the list to show the request") {
            activeRows(renew).any { it.status() == requestedRow("Cetirizin Actavis") }
        }
        showRequests(renew)
        assertEquals("Cetirizin Actavis" to string(R.string.renew_orderstatus_untreated), requestRows(renew).first().let {
            it.text(R.id.renew_done_drug) to it.text(R.id.renew_done_status)
        })
    }

    @Test
    fun renewalWithoutADoctorOrAfterTheLoginExpiredSaysWhyAndOrdersNothing() {
        val renew = openRenewTab()
        val before = requests.toList()

        val noDoctor = confirm(renew, "Simvastatin Krka")
        val screen = noDoctor.get()
        h.waitUntil("the answer") { screen.findViewById<View>(R.id.requestconfirmation_status_pretext).isShown }
        assertEquals(string(R.string.requestconfirmation_failure_pretext), screen.text(R.id.requestconfirmation_status_pretext))
        assertEquals(string(R.string.failed), screen.text(R.id.requestconfirmation_status_posttext))
        assertEquals(string(R.string.renew_cant_renew_cause_no_doctors), screen.text(R.id.requestconfirmation_status_error_details))
        assertFalse(screen.findViewById<View>(R.id.requestconfirmation_button_cancel).isShown)
        screen.findViewById<View>(R.id.requestconfirmation_button_ok).performClick()
        close(noDoctor)
        // Closing reloads the orders; the list is filled again.
        activeRow(renew, "Cetirizin Actavis")

        // The provider forgets the session, so the gateway refuses the app's token.
        h.servers.openId.reset()
        val expired = confirm(renew, "Cetirizin Actavis").get()
        h.waitUntil("the expired-login dialog") { h.dialog() != null }
        assertEquals(string(R.string.error_body_jwttokenexpired), h.dialog()!!.findViewById<TextView>(R.id.dialog_error_text).text.toString())
        assertFalse(expired.findViewById<View>(R.id.requestconfirmation_status_pretext).isShown)
        assertEquals(before, requests)
        // OK starts the app over, towards the login.
        h.answerDialog()
        h.waitUntil("the app to start over") {
            shadowOf(h.app).peekNextStartedActivity()?.component?.className == StartupDeciderActivity::class.java.name
        }
    }

    @Test
    fun renewingWhileAnOpenPrescriptionHasDispensingsLeftListsItInsteadOfOrdering() {
        val renew = openRenewTab()
        val before = requests.toList()
        tapRenew(renew, "Panodil")

        // Straight to the refusal: no package chooser, no request.
        val screen = open(RequestConfirmation::class.java).get()
        h.waitUntil("the refusal") { screen.findViewById<View>(R.id.requestconfirmation_status_pretext).isShown }
        assertEquals(string(R.string.requestconfirmation_failure_with_open_prescriptions_pretext),
            screen.text(R.id.requestconfirmation_status_pretext))
        assertEquals(string(R.string.renew_existing_prescriptions_exists), screen.text(R.id.requestconfirmation_status_error_details))
        assertFalse(screen.findViewById<View>(R.id.requestconfirmation_button_cancel).isShown)
        val open = shown(screen.findViewById(R.id.requestconfirmation_recyclerview))
        assertEquals(listOf("Panodil" to "500 mg"), open.map { it.text(R.id.prescription_active_drug) to it.text(R.id.prescription_active_strength) })
        assertEquals("2 udleveringer/200 stk. tilbage", open.single().text(R.id.prescription_active_dispensed))
        assertEquals(before, requests)
    }

    @Test
    fun cancellingARequestFromTheListOrRightAfterOrderingWithdrawsIt() {
        val renew = openRenewTab()
        showRequests(renew)
        requestRow(renew, "Ventoline").findViewById<View>(R.id.renew_done_cancel_request).performClick()
        h.idle()
        assertEquals(string(R.string.renew_dialog_removerequest_content), h.dialogText())
        h.answerDialog()

        h.waitUntil("the toast") { ShadowToast.getTextOfLatestToast() == string(R.string.renew_cancel_success) }
        val cancelled = requests.single { it.identifier == 6503L }
        assertEquals("Annulleret", cancelled.status)
        assertEquals("Receptanmodning fortrudt", cancelled.cancellationReason)
        h.waitUntil("the list to show it cancelled") {
            requestRows(renew).any { it.text(R.id.renew_done_drug) == "Ventoline" && !it.findViewById<View>(R.id.renew_done_cancel_request).isShown }
        }
        assertEquals(string(R.string.renew_orderstatus_cancelled) + "\nReceptanmodning fortrudt", requestRow(renew, "Ventoline").text(R.id.renew_done_status))

        // Ordered again, and undone on the receipt.
        showActive(renew)
        val confirmation = confirm(renew, "Ventoline")
        val screen = confirmation.get()
        h.waitUntil("the answer") { screen.findViewById<View>(R.id.requestconfirmation_button_cancel).isShown }
        val order = requests.single { it.drugMedicationIdentifier == 5006L && it.status == "Ubehandlet" }
        ShadowToast.reset()
        screen.findViewById<View>(R.id.requestconfirmation_button_cancel).performClick()
        h.waitUntil("the toast") { ShadowToast.getTextOfLatestToast() == string(R.string.renew_cancel_success) }
        assertEquals("Annulleret", requests.single { it.identifier == order.identifier }.status)
        close(confirmation)
        showRequests(renew)
        h.waitUntil("the list to show the withdrawn request") { requestRows(renew).count { it.text(R.id.renew_done_drug) == "Ventoline" } == 2 }
        assertFalse(requestRows(renew).any { it.findViewById<View>(R.id.renew_done_cancel_request).isShown })
        showActive(renew)
        assertEquals(string(R.string.renew_button), activeRow(renew, "Ventoline").status().second)
    }

    @Test
    fun requestsTabListsTheRequestsNewestFirstWithStatusOrdererAndRecipient() {
        val renew = openRenewTab()
        showRequests(renew)

        val clinic = "Lægehuset Åboulevarden"
        assertShows(listOf(
            listOf("Ventoline", string(R.string.renew_orderstatus_untreated), string(R.string.renew_orderedBy_thePatient), clinic),
            listOf("Tradolan", string(R.string.renew_orderstatus_rejected) + "\nKontakt lægen for en samtale", "Lars Madsen", clinic),
            listOf("Cetirizin Actavis", string(R.string.renew_orderstatus_done), string(R.string.renew_orderedBy_thePatient), clinic),
        )) {
            requestRows(renew).map { row ->
                listOf(R.id.renew_done_drug, R.id.renew_done_status, R.id.renew_done_ordered_by, R.id.renew_done_recipient).map { row.text(it) }
            }
        }
        assertEquals(listOf(true, false, false), requestRows(renew).map { it.findViewById<View>(R.id.renew_done_cancel_request).isShown })
    }

    /** Signs Bente in and taps the renew tab of the main screen; its fragment once the lists are filled. */
    private fun openRenewTab(): RenewFragment {
        h.servers.openId.signInAs = BENTE
        val main = h.signIn()
        main.binding.tabs.getTabAt(3)!!.view.performClick()
        h.waitUntil("the renew tab") { main.supportFragmentManager.fragments.any { it is RenewFragment } }
        val renew = main.supportFragmentManager.fragments.filterIsInstance<RenewFragment>().single()
        h.waitUntil("the renew list") { activeRows(renew).isNotEmpty() }
        return renew
    }

    private fun showRequests(renew: RenewFragment) = renewTab(renew, 1)

    private fun showActive(renew: RenewFragment) = renewTab(renew, 0)

    private fun renewTab(renew: RenewFragment, position: Int) {
        (renew.baseActivity as MainActivity).binding.renewTabLayout.getTabAt(position)!!.view.performClick()
        val list = if (position == 0) renew.binding.recyclerview1 else renew.binding.recyclerview2
        h.waitUntil("the list") { shown(list).isNotEmpty() }
    }

    private fun tapRenew(renew: RenewFragment, drug: String) {
        // The notification permission prompt the main screen asked for is left unanswered.
        while (shadowOf(h.app).nextStartedActivity != null) Unit
        activeRow(renew, drug).findViewById<View>(R.id.renew_active_button).performClick()
        h.idle()
    }

    /** Taps renew on [drug]'s row and confirms the package the chooser offers; the confirmation screen. */
    private fun confirm(renew: RenewFragment, drug: String): ActivityController<RequestConfirmation> {
        tapRenew(renew, drug)
        slide(h.next<PackageChooserActivity>())
        return open(RequestConfirmation::class.java)
    }

    private fun sizeRows(chooser: Activity) = shown(chooser.findViewById(R.id.packagesizes))

    private fun sizes(chooser: Activity) = sizeRows(chooser).map {
        it.text(R.id.package_size_text) to it.findViewById<CompoundButton>(R.id.package_size_selected).isChecked
    }

    /** Drags the slider's handle to the end of its track. */
    private fun slide(chooser: Activity) {
        val handle = chooser.findViewById<View>(R.id.slide_view_thumb)
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 5f, MotionEvent.ACTION_MOVE to 5000f, MotionEvent.ACTION_UP to 5000f).forEach { (action, x) ->
            MotionEvent.obtain(time, time, action, x, 5f, 0).also { handle.dispatchTouchEvent(it) }.recycle()
        }
        h.idle()
    }

    /** The screen the app started last, as the OS starts it. */
    private fun <T : Activity> open(type: Class<T>): ActivityController<T> {
        h.waitUntil("the app to open a screen") { shadowOf(h.app).peekNextStartedActivity() != null }
        val intent = shadowOf(h.app).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().also { h.idle() }
    }

    /** The OS ends a screen that finished: pauses it, and later stops and destroys it in one go. */
    private fun close(screen: ActivityController<*>) {
        h.idle()
        assertTrue(screen.get().isFinishing)
        screen.pause()
        h.idle()
        screen.stop().destroy()
        h.idle()
    }

    private fun requestRows(renew: RenewFragment): List<View> =
        shown(renew.binding.recyclerview2).filter { it.findViewById<View>(R.id.renew_done_drug) != null }

    private fun requestRow(renew: RenewFragment, drug: String): View {
        h.waitUntil("$drug in the requests") { requestRows(renew).any { it.text(R.id.renew_done_drug) == drug } }
        return requestRows(renew).single { it.text(R.id.renew_done_drug) == drug }
    }

    private fun requestedRow(drug: String) =
        Triple(drug, string(R.string.renew_button_requested), string(R.string.renew_reason_requested))

    /** The medication rows the active list shows (below its info header). */
    private fun activeRows(renew: RenewFragment): List<View> =
        shown(renew.binding.recyclerview1).filter { it.findViewById<View>(R.id.renew_active_drug) != null }

    /** [drug]'s row, once the list shows it (the list is built anew each time the orders are loaded). */
    private fun activeRow(renew: RenewFragment, drug: String): View {
        h.waitUntil("$drug in the list") { activeRows(renew).any { it.text(R.id.renew_active_drug) == drug } }
        return activeRows(renew).single { it.text(R.id.renew_active_drug) == drug }
    }

    private fun shown(list: RecyclerView): List<View> {
        if (!list.isShown) return emptyList()
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** Drug name, then the renew button's text or the heading and description of why it can't be renewed. */
    private fun View.status(): Triple<String, String, String?> {
        val button = findViewById<TextView>(R.id.renew_active_button)
        return if (button.isShown) Triple(text(R.id.renew_active_drug), button.text.toString(), null)
        else Triple(text(R.id.renew_active_drug), text(R.id.renew_not_posible_heading), text(R.id.renew_not_posible_description))
    }

    /** Waits for the screen to show [expected] (lists are rebuilt when the orders load); fails with what it shows. */
    private fun <T> assertShows(expected: T, shows: () -> T) {
        runCatching { h.waitUntil("$expected") { shows() == expected } }
        assertEquals(expected, shows())
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun string(id: Int) = h.app.getString(id)

    private companion object {
        const val BENTE = "1509724418"
    }
}
