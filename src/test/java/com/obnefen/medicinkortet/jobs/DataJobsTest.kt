/*
 * Drives the whole app through AppHarness. Each sign-in goes from the launcher through the terms,
 * registration and the PIN, then waits until MainActivity has loaded the person's data from the
 * harness's fmk server. The tests then inspect the medicine card, the my-medicine and prescription
 * tabs, their details screens and the status screen. Server failures are injected with
 * fmk.failNext before the request they target, so a test can pair a failure path with a successful
 * one. Started screens are found by draining Robolectric's queue of started intents and launching
 * the match, and checks poll with waitUntil or waitFor because loading is asynchronous.
 */
package com.obnefen.medicinkortet.jobs

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.obnefen.medicinkortet.AppHarness
import com.obnefen.medicinkortet.R
import com.obnefen.medicinkortet.activities.DisclaimerActivity
import com.obnefen.medicinkortet.activities.EffectuationDetailsActivity
import com.obnefen.medicinkortet.activities.ErrorActivity
import com.obnefen.medicinkortet.activities.LoginActivity
import com.obnefen.medicinkortet.activities.MainActivity
import com.obnefen.medicinkortet.activities.MyMedicineDetailsActivity
import com.obnefen.medicinkortet.activities.PrescriptionDetailsActivity
import com.obnefen.medicinkortet.activities.RegistrationActivity
import com.obnefen.medicinkortet.activities.StartupDeciderActivity
import com.obnefen.medicinkortet.data.DataLayer
import com.obnefen.medicinkortet.utils.widgets.ErrorDialog
import com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.utils.tooltips.TooltipDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * After a sign-in, MainActivity loads the person's data and shows the medicine card, my medicine and the
 * prescriptions, with the details screens and the medicine card status screen. Karen is the data file's usual
 * person; Bodil is in hospital and takes a VKA drug, Jens has an invalid card and Maja's card is not reviewed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp")
class DataJobsTest {

    /**
     * JUnit creates a new instance of the test class for each test method, so each test gets its
     * own harness.
     */
    private val h = AppHarness()
    private val fmk = h.servers.fmk

    @Test
    fun loadShowsTheTabsAfterTheLoadingViewAndServerErrorsShowTheErrorDialog() {
        // The next matching GET fails with HTTP 403 and the given second value; the load then ends
        // in the error dialog with the update-app and close-app buttons instead of the tabs.
        fmk.failNext("GET", "medicinecard/", 403, 5001)
        val blocked = signInUnloaded(KAREN)
        val update = h.waitFor("the error dialog") { errorDialog(blocked) }
        // The loading view stays shown behind the dialog because the data never loaded.
        assertTrue(blocked.findViewById<View>(R.id.loading_view).isShown)
        assertEquals(app.getString(R.string.dialog_error_blacklisted_body), update.text(R.id.dialog_error_text))
        assertEquals(
            listOf(app.getString(R.string.error_buttontext_updateapp), app.getString(R.string.error_buttontext_closeapp)),
            update.buttons()
        )

        // After the restart the stored login is kept, so the launcher leads to the PIN login
        // instead of registration; this time the person request fails with 500.
        h.restart()
        fmk.failNext("GET", "sdm/rest/person/", 500, 500)
        h.typePin(h.launch() as LoginActivity, AppHarness.PIN)
        val failed = h.nextScreen() as MainActivity
        val error = h.waitFor("the error dialog") { errorDialog(failed) }
        assertTrue(failed.findViewById<View>(R.id.loading_view).isShown)
        assertEquals(app.getString(R.string.server_error), error.text(R.id.dialog_error_text))
        assertEquals(listOf(app.getString(R.string.error_buttontext_ok)), error.buttons())
        // Pressing OK sends the app back to StartupDeciderActivity; the match on a non-null
        // component passes over intents that name no component.
        error.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val start = h.waitFor("the way back to the start") { startedIntent { it.component != null } }
        assertEquals(StartupDeciderActivity::class.java.name, start.component!!.className)

        // A third start with no injected failure loads fully; the checks cover both the tab titles
        // and the DataLayer contents, where the events map is keyed by each related person's id.
        val main = signInAgain()
        assertFalse(main.findViewById<View>(R.id.loading_view).isShown)
        assertEquals(listOf("Medicinkort", "Min medicin", "Recepter", "Forny"), tabTitles(main))
        val data = DataLayer.instance
        assertEquals(setOf(KAREN, EMIL, ERIK), data.events.value!!.keys)
        // The asserted order is the data layer's own, 7002 before 7001, not sorted by identifier.
        assertEquals(listOf(7002L, 7001L), data.residualPrescriptionMedications!!.map { it.identifier })
        assertEquals(listOf(TRADOLAN), data.drugmedicationsBlockedForRenewal!!.map { it.identifier })
        // startedScreen drains the queued intents, so null means no ErrorActivity was requested
        // for this person.
        assertNull(startedScreen(ErrorActivity::class.java))
    }

    @Test
    fun medicineCardShowsThePersonTheDoctorTheRelationsAndTheEvents() {
        val main = signIn(BODIL)
        val card = main.findViewById<View>(R.id.medicincard_card)
        assertEquals("Bodil Kjær Madsen", card.text(R.id.users_common_name))
        // The doctor's name and address lines are joined with newlines in one text view.
        assertEquals("Lægehuset Ry\nSkanderborgvej 12\n8680 Ry", card.text(R.id.doctor_content))
        // trim removes the whitespace around the number, so only the digits and their spacing are
        // compared.
        assertEquals("86 89 11 22", card.text(R.id.doctor_phone_number).trim())
        val relations = main.findViewById<ViewGroup>(R.id.medicinecard_por_layout)
        assertEquals(
            listOf(
                "Indlagt", "Regionshospitalet Silkeborg, Medicinsk afdeling\nFalkevej 1-3\n78415000",
                "Visiteret til hjemmesygeplejen", "Skanderborg Kommune, Hjemmesygeplejen\nAdelgade 44\n87947000"
            ),
            texts(relations)
        )
        // The relations are inset as the card's content above them.
        val insets = listOf(card.findViewById<View>(R.id.users_common_name), relations.getChildAt(0))
            .map { IntArray(2).apply(it::getLocationInWindow)[0] }
        // Compares the x positions in the window of the name and of the first relation row, so a
        // change to the padding of either one fails here.
        assertEquals(insets[0], insets[1])
        assertEquals(listOf("Indlæggelse", "Ny recept"), eventTitles(main))

        // The phone info view starts an ACTION_DIAL intent whose number has its spaces removed: 86
        // 89 11 22 becomes tel:86891122.
        main.findViewById<View>(R.id.doctor_phone_info).performClick()
        val dialer = h.waitFor("the dialer") { startedIntent { it.action == Intent.ACTION_DIAL } }
        assertEquals("tel:86891122", dialer.dataString)
    }

    @Test
    fun deletingAnEventRemovesItsRowAndTheStandInForgetsItWhileAFailureShowsTheError() {
        val main = signIn(KAREN)
        assertEquals(listOf("Ny recept", "Receptfornyelse"), eventTitles(main))

        // The first delete fails with 500: the error dialog shows, and both the row and its
        // content must still be there afterwards.
        fmk.failNext("DELETE", "eventbox-rest/rest/events/", 500, 500)
        eventRow(main, "Receptfornyelse").findViewById<View>(R.id.event_delete).performClick()
        h.waitUntil("the error") { h.dialog() != null }
        assertEquals(app.getString(R.string.delete_event_failed_title), h.dialogTitle())
        assertEquals(app.getString(R.string.server_error), h.dialogText())
        assertEquals(listOf("Ny recept", "Receptfornyelse"), eventTitles(main))
        assertTrue(eventRow(main, "Receptfornyelse").findViewById<View>(R.id.event_content).isShown)
        // The error dialog is answered before the row is clicked again, so the second delete can
        // go through.
        h.answerDialog()

        eventRow(main, "Receptfornyelse").findViewById<View>(R.id.event_delete).performClick()
        h.waitUntil("the row to go") { eventTitles(main) == listOf("Ny recept") }
        // Both the server's data and the DataLayer are checked, so the row must go because the
        // event was deleted on the server and dropped from the data layer, not only from the view.
        assertEquals(listOf(9001L), fmk.data.persons.getValue(KAREN).events.map { it.identifier })
        assertEquals(listOf("Ny recept"), DataLayer.instance.eventsForSelectedPerson.value!!.events.map { it.title })
    }

    @Test
    fun hospitalisedPersonGetsTheStatusScreenOnceAndThenFromTheMenu() {
        val main = signIn(BODIL)
        val hospital = "Regionshospitalet Silkeborg, Medicinsk afdeling"
        // The expected body is built from the same three_lines format and strings as the app: the
        // message, a line holding one space, then the hospital name.
        val body = app.getString(R.string.three_lines, app.getString(R.string.error_IN_TREATMENT_message), " ", hospital)
        statusScreenOnceThenFromTheMenu(main, R.id.in_treatment, R.string.error_IN_TREATMENT_title, body)
    }

    @Test
    fun invalidCardGetsTheStatusScreenWithTheDoctorToCall() {
        val main = signIn(JENS)
        val status = statusScreenOnceThenFromTheMenu(
            main, R.id.invalid_medicinecard, R.string.error_INVALID_MEDICINECARD_title,
            app.getString(R.string.error_INVALID_MEDICINECARD_message)
        )
        assertEquals("Lægerne i Viby", status.text(R.id.activity_error_doctor_orgname))
        assertEquals("Skanderborgvej 180", status.text(R.id.activity_error_doctor_name))
        assertEquals("Tlf. 86142233", status.text(R.id.activity_error_doctor_phone))
        // The call row dials the number without its label: Tlf. 86142233 becomes tel:86142233.
        status.findViewById<View>(R.id.activity_error_call_layout).performClick()
        assertEquals("tel:86142233", h.waitFor("the dialer") { startedIntent { it.action == Intent.ACTION_DIAL } }.dataString)
    }

    @Test
    fun cardNotReviewedGetsTheStatusScreen() {
        val main = signIn(MAJA)
        val status = statusScreenOnceThenFromTheMenu(
            main, R.id.outdated, R.string.error_OUTDATED_MEDICINECARD_title,
            app.getString(R.string.error_OUTDATED_MEDICINECARD_message)
        )
        // A card that is not reviewed offers no doctor to call, so the call row is hidden.
        assertFalse(status.findViewById<View>(R.id.activity_error_call_layout).isShown)
    }

    @Test
    fun myMedicineListsActiveAndWithdrawnDrugsWithTheLoosePrescriptionsTooltip() {
        val main = signIn(BODIL)
        showTab(main, 1)
        val subTabs = main.findViewById<TabLayout>(R.id.tab_layout)
        // The sub-tab titles carry the size of their lists: two active drugs and one withdrawn.
        assertEquals(listOf("Aktive (2)", "Afsluttet (1)"), (0..1).map { subTabs.getTabAt(it)!!.text.toString() })
        val active = list(main, 1, R.id.recyclerview1)
        assertEquals(listOf("Aktiv", "Furix", "40 mg", "1 tablet morgen"), texts(row(active, "Furix")))
        // The last text of this row is a date in the device's long format, so it is left out here
        // and matched by a regular expression below.
        val marevan = texts(row(active, "Marevan"))
        assertEquals(
            listOf("Dosering afsluttet", "Marevan", "2,5 mg", "1 tablet aften", "Senest udleveret", "Marevan", "Næste kontrol"),
            marevan.dropLast(1)
        )
        // The follow-up date passed: a warning, with the date in the phone's long format.
        assertTrue(marevan.last(), Regex("Overskredet d\\. .*15.*2025").matches(marevan.last()))
        // The row for prescriptions without a drug on the card opens a TooltipDialog; clicking the
        // parent of its text closes it, which h.idle lets take effect.
        val loose = row(active, "Du har 1 recept, som ikke hører til et lægemiddel på dit medicinkort")
        loose.performClick()
        val tooltip = h.waitFor("the tooltip") { (ShadowDialog.getLatestDialog() as? TooltipDialog)?.takeIf { it.isShowing } }
        assertEquals(app.getString(R.string.myMedicine_info_content), tooltip.text(R.id.tooltip_text))
        (tooltip.findViewById<View>(R.id.tooltip_text).parent as View).performClick()
        h.idle()
        assertFalse(tooltip.isShowing)

        // Selecting the second sub-tab shows the withdrawn list and hides the active one.
        subTabs.getTabAt(1)!!.view.performClick()
        val withdrawn = list(main, 1, R.id.recyclerview2)
        assertFalse(active.isShown)
        assertEquals(listOf("Aerius", "Styrke", "5 mg", "Behandling slut", "02-04-2024"), texts(withdrawn))
    }

    @Test
    fun drugMedicationDetailsShowTreatmentDrugRelatedPrescriptionsAndTheVkaWarning() {
        val main = signIn(BODIL)
        showTab(main, 1)
        row(list(main, 1, R.id.recyclerview1), "Marevan").performClick()
        val vka = h.waitFor("the details") { startedScreen(MyMedicineDetailsActivity::class.java) }
        // The wait on a form text holds until the details screen has bound its data.
        h.waitUntil("the details to show") { "tabletter" in texts(vka.window.decorView) }
        assertTrue(vka.findViewById<View>(R.id.my_medicine_detail_vka_warning).isShown)
        // Two collapsible sections and the related prescriptions are opened first, because texts()
        // skips views that are not shown and closed sections would leave their rows out.
        for (section in listOf(R.id.my_medicine_treatment, R.id.my_medicine_lmo_details)) {
            vka.findViewById<View>(section).findViewById<View>(R.id.my_medicine_detail_collapsable_header2).performClick()
        }
        vka.findViewById<View>(R.id.my_medicine_detail_collapsable_connected_prescriptions_header).performClick()
        h.waitUntil("the sections to open") { "Warfarin" in texts(vka.window.decorView) }
        assertEquals(
            listOf(
                "Detaljer", "Dosering afsluttet", "Marevan", "Form", "tabletter", "Styrke", "2,5 mg",
                "Dosering start", "01-05-2025", "Dosering slut", "14-06-2025", "1 tablet aften",
                app.getString(R.string.myMedicine_vka_no_planned_dosage_warning), "Åbne recepter", "Ja", "Privatmarkeret", "Nej",
                "Mod blodpropper", "Behandling start", "01-02-2023", "Behandling slut", "-", "Administration",
                "oral anvendelse", "Nej", "Lægemiddeloplysninger", "Aktivt stof", "Warfarin", "ATC-kode", "B01AA03",
                "Tilknyttede recepter", "Lægemiddel", "Marevan", "Styrke", "2,5 mg", "Oprettet", "01-05-2025",
                "Åben recept", "Ja", "Lægemiddel", "Marevan", "Styrke", "2,5 mg", "Oprettet", "11-03-2024",
                "Åben recept", "Nej"
            ),
            texts(vka.window.decorView)
        )
        // Back finishes the details screen, so the list on the main screen is used again.
        vka.onBackPressedDispatcher.onBackPressed()

        row(list(main, 1, R.id.recyclerview1), "Furix").performClick()
        val other = h.waitFor("the details") { startedScreen(MyMedicineDetailsActivity::class.java) }
        h.waitUntil("the details to show") { "tabletter" in texts(other.window.decorView) }
        // A drug without the VKA case keeps the warning hidden.
        assertFalse(other.findViewById<View>(R.id.my_medicine_detail_vka_warning).isShown)
    }

    @Test
    fun prescriptionsAndEffectuationsOpenTheirDetailsWithTheResidual() {
        val main = signIn(KAREN)
        showTab(main, 2)
        val subTabs = main.findViewById<TabLayout>(R.id.my_prescriptions_tab_layout)
        // Two active prescriptions and three effectuated ones, counted in the sub-tab titles.
        assertEquals(listOf("Aktive (2)", "Ekspederede (3)"), (0..1).map { subTabs.getTabAt(it)!!.text.toString() })
        assertEquals(
            listOf("Hvad er en recept?", "Tradolan", "50 mg", "Gyldig til", "10-04-2027", "1", "Panodil", "500 mg", "Gyldig til", "15-01-2027", "2"),
            texts(list(main, 2, R.id.recyclerview1))
        )
        assertEquals(
            listOf(
                "Recept", "Lægemiddel", "Panodil", "Form", "Filmovertrukne tabletter", "Styrke", "500 mg", "Nej",
                "Pakningsstørrelse", "100 stk.", "Antal pakninger", "1", "Udleveringsinterval", "Hver 4 uger",
                "Restmængde", "2 udleveringer/200 stk. tilbage", "Oprettet", "15-01-2025", "Hans Berg", "Lægerne Søndergade", "Ja"
            ),
            texts(prescriptionDetails(main, "Panodil").window.decorView)
        )

        subTabs.getTabAt(1)!!.view.performClick()
        val effectuated = list(main, 2, R.id.recyclerview2)
        assertEquals(
            listOf(
                "Cetirizin Actavis", "10 mg", "20-04-2025", "Aarhus Løve Apotek", "Panodil", "500 mg", "03-02-2025",
                "Aarhus Løve Apotek", "Imadrax", "500 mg", "05-01-2025", "Aarhus Løve Apotek"
            ),
            texts(effectuated)
        )
        row(effectuated, "Panodil").performClick()
        val effectuation = h.waitFor("the details") { startedScreen(EffectuationDetailsActivity::class.java) }
        assertEquals(
            listOf(
                "Ekspederet recept", "Lægemiddel", "Panodil", "Udleveret", "Form", "Filmovertrukne tabletter", "Styrke",
                "500 mg", "Pakningsstørrelse", "100 stk.", "Antal pakninger", "1", "Aarhus Løve Apotek", "Oprettet", "03-02-2025"
            ),
            texts(effectuation.window.decorView)
        )

        // Without residuals from the load, the details fetch the residual themselves: shown, or the reason there is none.
        fmk.failNext("GET", "/residual", 500, 500)
        // This first failNext makes the load's residual fetch fail, so the data layer holds no
        // residuals after this sign-in.
        val again = signInAgain()
        showTab(again, 2)
        // Injected just before the first details screen opens, this failure is meant for that
        // screen's own residual fetch, which then shows the REASON_NONE text; the second details
        // screen is expected to get a normal answer and show its residual.
        fmk.failNext("GET", "/residual", 400, 582)
        // Opens the details of one prescription and waits until the residual view is shown,
        // returning its text.
        val residual = { name: String -> prescriptionDetails(again, name).let { d ->
            h.waitFor("the residual") { d.findViewById<TextView>(R.id.prescription_detail_residual).takeIf { it.isShown }?.text?.toString() }
        } }
        assertEquals(app.getString(R.string.REASON_NONE), residual("Tradolan"))
        assertEquals("200 stk. tilbage", residual("Panodil"))
    }

    private val app get() = h.app

    /** Signs in as [cpr]; the main screen once its tabs show the data. */
    private fun signIn(cpr: String): MainActivity = settled(signInUnloaded(cpr))

    /** [main] once its tabs show the data. */
    private fun settled(main: MainActivity): MainActivity {
        // h.loaded runs first; then all three conditions must hold in the same poll: at least four
        // fragments, the person's name filled and a title on the first sub-tab.
        h.loaded(main)
        h.waitUntil("the tabs") {
            main.supportFragmentManager.fragments.size >= 4 &&
                main.findViewById<TextView>(R.id.users_common_name)?.text?.isNotEmpty() == true &&
                main.findViewById<TabLayout>(R.id.tab_layout).getTabAt(0)?.text != null
        }
        return main
    }

    /** Details of the active prescription [name] on the prescriptions tab of [main]. */
    private fun prescriptionDetails(main: MainActivity, name: String): PrescriptionDetailsActivity {
        row(list(main, 2, R.id.recyclerview1), name).performClick()
        return h.waitFor("the details") { startedScreen(PrescriptionDetailsActivity::class.java) }
    }

    /** The app restarted and logged in with the PIN; the main screen once its tabs show the data. */
    private fun signInAgain(): MainActivity {
        h.restart()
        // After the restart the stored login leads to the PIN login, whose main screen is then
        // waited on like a first sign-in.
        return settled(h.pinLogin())
    }

    /** Signs in as [cpr] from the launcher; the main screen as it opens, before its data is there. */
    private fun signInUnloaded(cpr: String): MainActivity {
        // The OpenID server signs in the person with this id; the terms screen comes first because
        // nothing is stored yet.
        h.servers.openId.signInAs = cpr
        val terms = h.launch() as DisclaimerActivity
        terms.findViewById<View>(R.id.disclaimer_button_ok).performClick()
        val login = h.register(h.next<RegistrationActivity>()) as LoginActivity
        // The PIN is typed twice on the same login screen before the main screen opens.
        h.typePin(login, AppHarness.PIN)
        h.typePin(login, AppHarness.PIN)
        return h.nextScreen() as MainActivity
    }

    /** The status screen opens by itself once; closed, the toolbar offers it again through [item]. */
    private fun statusScreenOnceThenFromTheMenu(main: MainActivity, item: Int, title: Int, body: String): ErrorActivity {
        // The status screen's first opening is not clicked for: it is waited on as a started
        // intent.
        val first = h.waitFor("the status screen") { startedScreen(ErrorActivity::class.java) }
        assertEquals(app.getString(title), first.text(R.id.activity_error_header_title))
        assertEquals(body, first.text(R.id.activity_error_body_text))
        first.findViewById<View>(R.id.activity_error_closing_cross).performClick()
        h.waitUntil("the status screen to close") { first.isFinishing }
        // The main screen is brought back to the front before its menu is read.
        h.comeBackTo(main)
        // No second start after closing: the screen opens on its own only once.
        assertNull(startedScreen(ErrorActivity::class.java))

        val menu = main.findViewById<Toolbar>(R.id.toolbar).menu
        val warnings = listOf(R.id.invalid_medicinecard, R.id.outdated, R.id.in_treatment)
        h.waitUntil("the menu item") { menu.findItem(item).isVisible }
        // Of the three warning items, only the one for this status may be visible.
        assertEquals(listOf(item), warnings.filter { menu.findItem(it).isVisible })
        main.findViewById<View>(item).performClick()
        val again = h.waitFor("the status screen again") { startedScreen(ErrorActivity::class.java) }
        assertEquals(app.getString(title), again.text(R.id.activity_error_header_title))
        assertEquals(body, again.text(R.id.activity_error_body_text))
        return again
    }

    private fun showTab(main: MainActivity, position: Int) {
        main.findViewById<TabLayout>(R.id.tabs).getTabAt(position)!!.view.performClick()
        // idle lets the pager switch to the selected page before its list is looked up.
        h.idle()
    }

    /** The list [id] of tab [position]'s page, once it shows rows. */
    private fun list(main: MainActivity, position: Int, id: Int): RecyclerView {
        val pager = main.findViewById<ViewPager>(R.id.viewpager)
        return h.waitFor("the list") {
            // FragmentPagerAdapter tags each page as android:switcher:<pager id>:<position>, which
            // finds the fragment of tab position.
            val page = main.supportFragmentManager.fragments
                .firstOrNull { it.tag == "android:switcher:${R.id.viewpager}:$position" }?.view
            // The list must be shown, have rows and have no pending layout, so the rows and their
            // texts are final; after the wait, check confirms the pager is on that page.
            page?.findViewById<RecyclerView>(id)?.takeIf { it.isShown && it.childCount > 0 && !it.isLayoutRequested }
        }.also { check(pager.currentItem == position) }
    }

    /**
     * first throws NoSuchElementException if no visible row contains the text.
     */
    private fun row(list: RecyclerView, text: String): View =
        (0 until list.childCount).map { list.getChildAt(it) }.first { text in texts(it) }

    private fun eventTitles(main: MainActivity): List<String> {
        val events = main.findViewById<ViewGroup>(R.id.medicinecard_event_layout)
        // mapNotNull drops children of the event layout that have no event title view.
        return (0 until events.childCount).mapNotNull { events.getChildAt(it).findViewById<TextView>(R.id.event_title)?.text?.toString() }
    }

    private fun eventRow(main: MainActivity, title: String): View {
        val events = main.findViewById<ViewGroup>(R.id.medicinecard_event_layout)
        return (0 until events.childCount).map { events.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.event_title)?.text?.toString() == title }
    }

    private fun tabTitles(main: MainActivity): List<String> {
        val tabs = main.findViewById<TabLayout>(R.id.tabs)
        // Tab titles live in custom views; the !! fails if a tab has none.
        return (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tab_text).text.toString() }
    }

    /** The texts of the text views [root] shows, in order. */
    private fun texts(root: View): List<String> = when {
        // Walks the tree depth-first in child order and skips hidden subtrees, so expected lists
        // follow the on-screen order of visible text only; a closed section adds nothing.
        !root.isShown -> emptyList()
        root is TextView -> listOf(root.text.toString())
        root is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }

    private fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()
    private fun Activity.text(id: Int): String = findViewById<TextView>(id).text.toString()
    private fun android.app.Dialog.text(id: Int): String = findViewById<TextView>(id).text.toString()

    /**
     * Buttons are read in positive, neutral, negative order with hidden ones dropped; the
     * blocked-app dialog gives the update button, then close.
     */
    private fun AlertDialog.buttons(): List<String> =
        listOf(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEUTRAL, DialogInterface.BUTTON_NEGATIVE)
            .mapNotNull { getButton(it)?.takeIf { b -> b.isShown }?.text?.toString() }

    /**
     * Returns null until the ErrorDialog fragment's dialog is showing, so it can serve as a
     * waitFor condition.
     */
    private fun errorDialog(main: MainActivity): AlertDialog? =
        (main.supportFragmentManager.fragments.filterIsInstance<ErrorDialog>().firstOrNull()?.dialog
            as? AlertDialog)?.takeIf { it.isShowing }

    /** The screen of [type] the app asked to start (requests before it are passed over), started as the OS would. */
    private fun <T : Activity> startedScreen(type: Class<T>): T? =
        startedIntent { it.component?.className == type.name }?.let { type.cast(h.start(it)) }

    /** The app's request to start a screen that [matches] (requests before it are passed over). */
    private fun startedIntent(matches: (Intent) -> Boolean): Intent? {
        // Each polled intent is consumed, so intents that do not match are gone for later lookups:
        // looking for ErrorActivity drops a pending dialer intent.
        while (true) {
            val intent = shadowOf(app).nextStartedActivity ?: return null
            if (matches(intent)) return intent
        }
    }

    /**
     * Keeps the last non-null value the condition produced; the !! relies on waitUntil returning
     * only after the condition held.
     */
    private fun <T : Any> AppHarness.waitFor(what: String, value: () -> T?): T {
        var found: T? = null
        waitUntil(what) { value()?.also { found = it } != null }
        return found!!
    }

    private companion object {
        /**
         * Person ids the OpenID server signs in as and that key the persons in the fmk data.
         */
        const val KAREN = "1203814321"
        const val EMIL = "0405141237"
        const val ERIK = "1708461239"
        const val BODIL = "0203504418"
        const val JENS = "1511674327"
        const val MAJA = "2808891124"
        /**
         * Identifier of the drug medication expected to be blocked for renewal after the load.
         */
        const val TRADOLAN = 28100522173L
    }
}
