/*
 * Shows a patient's medicine card: the patient's name, the general practitioner's address and
 * phone, the patient's organisation relations, and a list of events that can be deleted.
 * useBinding fills the fields with blanks, then subscribes to three view-model streams. Patient
 * results fill the card. Medicine cards rebuild the relation section. Event load statuses rebuild
 * the event list, but only when their cpr matches MainActivity.userInfo's selected cpr. Deleting
 * an event swaps its row for a progress bar and calls DataLayer. The row then either fades away or
 * is restored with an error. A companion-held name stops the same accessibility announcement from
 * repeating across instances until tearDown clears it.
 */
package com.obnefen.medicinkortet.activities.fragments

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.lifecycle.ViewModelProvider

import com.bravolor.android.kotlin.system.extensions.presentDialer
import com.bravolor.android.kotlin.views.databinding.fragments.BaseDatabindingFragment
import com.bravolor.android.kotlin.views.extensions.*
import com.obnefen.medicinkortet.R
import com.obnefen.medicinkortet.activities.DisclaimerActivity
import com.obnefen.medicinkortet.activities.MainActivity
import com.obnefen.medicinkortet.data.DataLayer
import com.obnefen.medicinkortet.data.DataLayer.EventLoadStatus
import com.obnefen.medicinkortet.data.DataLayer.EventStatus
import com.obnefen.medicinkortet.data.DataLayerResult
import com.obnefen.medicinkortet.databinding.FragmentMedicinecardBinding
import com.obnefen.medicinkortet.utils.Utils
import com.obnefen.medicinkortet.utils.fonts_and_strings.StringUtils
import com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.activities.ErrorHandling
import com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.activities.fragments.MedicineCardFragmentViewModel
import com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.extensions.asPhoneNumber
import com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.models.Event
import com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.server.UserInfo

import dkma.dk.masterdata.xml.schema_2009_06_01.PatientStructureType

import kotlinx.coroutines.Job

import timber.log.Timber

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PatientOrganisationRelationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4.MedicineCardType

class MedicinecardFragment : BaseDatabindingFragment<FragmentMedicinecardBinding>() {

    /**
     * Lazy, so the fragment-scoped ViewModelProvider is only asked for the view model on first
     * use.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(MedicineCardFragmentViewModel::class.java)
    }

    /**
     * Singleton data layer; in this fragment it is only used to delete events.
     */
    private val dataLayer by lazy { DataLayer.instance }

    override val inflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMedicinecardBinding =
        FragmentMedicinecardBinding::inflate

    /**
     * The blank values are set before the observers are registered, so the card shows empty
     * placeholders until data arrives. Each observer uses this fragment as its lifecycle owner.
     */
    override fun useBinding() {
        binding.medicincardCard.medicinecardInfoView.setOnclickAsync {
            val intent =
                Intent(
                    it,
                    DisclaimerActivity::class.java
                )
            startActivity(intent)
        }

        initWithEmptyValues()

        // Only Success results are drawn; any other result leaves whatever the card already shows.
        viewModel.patient.observe(this@MedicinecardFragment) {
            when (it) {
                is DataLayerResult.Success -> onPatient(it.data)
                else -> {}
            }
        }

        // Null emissions are skipped, so the previous relation section stays on screen.
        viewModel.medicineCard.observe(this@MedicinecardFragment) { mc ->
            if (mc != null) {
                onMedicineCard(mc)
            }
        }

        viewModel.eventsForSelectedPerson.observe(this@MedicinecardFragment) {
            if (it != null) {
                onEvents(it)
            }
        }
    }

    /**
     * doctorContent is formatted with three empty strings, keeping the same line layout as a
     * filled entry. If context is null, the text is set to null instead.
     */
    private fun initWithEmptyValues() {
        binding.medicincardCard.usersCommonName.text = ""
        binding.medicincardCard.doctorContent.text = context?.getString(R.string.three_lines, "", "", "")
        binding.medicincardCard.doctorPhoneNumber.text = ""
    }

    override fun onResume() {
        Timber.d("onResume")
        super.onResume()
    }

    override fun onPause() {
        Timber.d("onPause")
        super.onPause()
    }

    override fun onStop() {
        Timber.d("onStop")
        super.onStop()
    }

    /**
     * A status for a cpr other than the selected one is dropped, so a late reply for a previously
     * selected person cannot replace the list. The current rows are cleared and replaced by a
     * single message that fades out after HIDE_NO_EVENTS_DELAY.
     */
    private fun onErrorLoadingEvents(els: EventLoadStatus) {
        val selectedCpr = MainActivity.userInfo?.selectedUserCpr

        if (els.cpr != selectedCpr) return

        launchInUi(::onErrorLoadingEvents.name) {
            binding.medicinecardEventLayout.removeAllViews()
            binding.medicinecardEventLayout.visible()

            val errorMessage = createEventLoadingStatusView(
                it, "Kunne ikke hente notifikationer. Prøv igen senere."
            )
            binding.medicinecardEventLayout.addView(errorMessage)
        }
    }

    /**
     * Statuses other than SUCCESS and FAILURE change nothing on screen.
     */
    private fun onEvents(els: EventLoadStatus) {


        when (els.status) {
            EventStatus.SUCCESS -> onEventsSuccess(els)
            EventStatus.FAILURE -> onErrorLoadingEvents(els)
            else -> Unit
        }
    }

    /**
     * Same cpr guard as the error path. Every success clears the layout before adding rows, so
     * repeated deliveries replace the list rather than appending duplicates. An empty event list
     * leaves the layout visible but empty.
     */
    private fun onEventsSuccess(els: EventLoadStatus) {
        val selectedCpr = MainActivity.userInfo?.selectedUserCpr
        val isEventsForSelectedUser = els.cpr == selectedCpr
        if (!isEventsForSelectedUser) return

        launchInUi(::onEvents.name) {
            binding.medicinecardEventLayout.removeAllViews()
            binding.medicinecardEventLayout.visible()

            // map is used only for its side effect; one row is added per event, in list order.
            els.events.map { event ->
                val eventView = createEventView(it, event)
                binding.medicinecardEventLayout.addView(eventView)
            }
        }
    }

    /**
     * The message is centred. After HIDE_NO_EVENTS_DELAY (1600 ms) it fades to alpha 0 over 500 ms
     * and then becomes INVISIBLE, which keeps its space in the layout, unlike GONE.
     */
    private fun createEventLoadingStatusView(context: Context, text: String): TextView {
        return TextView(context).apply {
            setText(text)
            gravity = Gravity.CENTER
            postDelayed({
                animate().alpha(0f)
                    .setDuration(500)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            visibility = View.INVISIBLE
                        }
                    })

            }, HIDE_NO_EVENTS_DELAY)
        }

    }

    /**
     * The old relation views are removed first, so a new card does not stack on top of the
     * previous one. A null relation list counts as empty: nothing is added and the layout's
     * visibility is not changed.
     */
    private fun onMedicineCard(mc: MedicineCardType) {
        binding.medicinecardPorLayout.removeAllViews()

        (mc.patientOrganisationRelation ?: emptyList()).let(this::setPORText)
    }

    /**
     * initMedicinecard starts its own launchInUi job from inside this one. The accessibility
     * announcement is skipped for a blank name.
     */
    private fun onPatient(patient: PatientStructureType) {
        launchInUi(::onPatient.name) {
            initMedicinecard(patient)
            val usersName = StringUtils.getUsersFullName(patient)
            if (usersName.isNotBlank()) {
                announceShowingUser(usersName, binding.medicincardCard.root)
            }
        }
    }

    /**
     * The fields are reset first, so a patient without a general practitioner does not keep the
     * previous patient's doctor text.
     */
    private fun initMedicinecard(
        patient: PatientStructureType
    ): Job = launchInUi("initMedicineCard") {
        initWithEmptyValues()

        val patientName = StringUtils.getUsersFullName(patient)
        binding.medicincardCard.usersCommonName.text = patientName

        val gp = patient.associatedGeneralPractitionerStructure

        if (gp != null) {
            // Missing address lines become empty strings. For example, a single address line gives
            // name, that line, and an empty third line. If context is null, the text becomes null.
            binding.medicincardCard.doctorContent.text = context?.let {
                val firstLine = gp.addressLine?.getOrNull(0) ?: ""
                val secondLine = gp.addressLine?.getOrNull(1) ?: ""
                getString(
                    R.string.three_lines,
                    gp.organisationName,
                    firstLine,
                    secondLine
                )
            }
        }

        // Becomes null when there is no practitioner or no phone number, which clears the old
        // number.
        binding.medicincardCard.doctorPhoneNumber.text = patient
            .associatedGeneralPractitionerStructure
            ?.telephoneNumberIdentifier
            ?.asPhoneNumber()

        // The number is read again at click time from the captured patient; with no number, the
        // click does nothing.
        binding.medicincardCard.doctorPhoneInfo.setOnclickAsync {
            val telephoneNumber = patient.associatedGeneralPractitionerStructure
                ?.telephoneNumberIdentifier

            if (telephoneNumber != null) {
                presentDialer(telephoneNumber)
            }
        }
    }

    /**
     * Relation types are compared to the exact strings. Each group that matches gets one header,
     * followed by one view per matching relation in list order, and the hospitalised group always
     * comes before the homecare group.
     */
    private fun setPORText(patientOrganisationRelations: List<PatientOrganisationRelationType>) {
        val hasHospitalization = patientOrganisationRelations.any { it.type == "Indlagt" }
        val hasHomecareSubscription =
            patientOrganisationRelations.any { it.type == "Visiteret til hjemmesygeplejen" }


        if (hasHospitalization) {
            // header
            TextView(binding.root.context).also {
                it.text = getString(R.string.medicinecard_por_hospitalizedLabel)
                this.addViewToPorLayout(it)
            }

            // filter to find hospitalised organisations
            patientOrganisationRelations
                .filter { it.type == "Indlagt" }
                .map { getPORTextView(it) }
                .forEach { addViewToPorLayout(it) }
        }

        if (hasHomecareSubscription) {
            // header
            TextView(binding.root.context, null, R.style.list_label).also {
                it.text = getString(R.string.medicinecard_por_homecareSubscription)
                it.setTextColor(ContextCompat.getColor(binding.root.context, R.color.lightText))
                this.addViewToPorLayout(it)
            }

            //filter to find homecare organisations
            patientOrganisationRelations
                .filter { it.type == "Visiteret til hjemmesygeplejen" }
                .map { getPORTextView(it) }
                .forEach { addViewToPorLayout(it) }
        }

    }

    /**
     * Builds one to three lines from the organisation's name, its first address line and its
     * phone. For example, no address with a phone gives two_lines(name, phone), and both present
     * gives three_lines(name, address, phone).
     */
    private fun getPORTextView(relation: PatientOrganisationRelationType): View {

        //get address
        val address =
            relation.organisation.addressLine?.firstOrNull()

        //get phone number
        val phone = relation.organisation.telephoneNumber

        //get org name
        val orgName = relation.organisation.name

        val tv = TextView(context)
        // Only above API level M is the style applied through setTextAppearance; otherwise the
        // darkText colour and 14sp size are set by hand.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            tv.setTextAppearance(R.style.list_content)
        } else {
            context?.let { tv.setTextColor(ContextCompat.getColor(it, R.color.darkText)) }
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
        }

        tv.text = when (address) {
            null ->
                when (phone) {
                    null ->
                        orgName
                    else ->
                        getString(R.string.two_lines, orgName, phone)

                }


            else ->
                when (phone) {
                    null ->
                        getString(R.string.two_lines, orgName, address)
                    else ->
                        getString(R.string.three_lines, orgName, address, phone)
                }
        }
        // A 12dp bottom padding separates consecutive relation entries.
        tv.setPadding(0, 0, 0, Utils.dpToPx(12))

        return tv
    }

    /**
     * Shows the relation layout on its first addition; nothing in this fragment hides it again.
     */
    private fun addViewToPorLayout(viewToAdd: View) {
        binding.medicinecardPorLayout.visible()
        binding.medicinecardPorLayout.addView(viewToAdd)
    }

    /**
     * The event layout is inflated without a parent and wrapped in a horizontal LinearLayout with
     * 12dp bottom padding; the wrapper is what goes into the event list. Deletion can be triggered
     * by tapping the delete icon or through a custom accessibility action. Both pass the inflated
     * view, not the wrapper.
     */
    private fun createEventView(context: Context, event: Event): View {
        val eventLayout =
            LinearLayout(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    1.0f
                )
                orientation = LinearLayout.HORIZONTAL
            }

        val view = LayoutInflater
            .from(context)
            .inflate(R.layout.event, null)

        val textV = view.findViewById<TextView>(R.id.event_title)
        textV.text = event.title

        val messageV = view.findViewById<TextView>(R.id.event_message)
        messageV.text = event.message

        val dateV = view.findViewById<TextView>(R.id.event_date)
        // A trailing space is appended after the date.
        dateV.text = "${event.date} "

        view.findViewById<ImageView>(R.id.event_delete).setOnClickListener {
            deleteEvent(event, view)
        }

        eventLayout.addView(view)
        eventLayout.setPadding(0, 0, 0, Utils.dpToPx(12))

        ViewCompat.addAccessibilityAction(
            view,
            getString(R.string.event_delete_action)
        ) { actionView, _ ->
            deleteEvent(event, actionView)
            true
        }

        return eventLayout
    }

    /**
     * Proceeds only when MainActivity.userInfo is non-null; the lambda's cpr is that UserInfo. The
     * progress bar is shown before the request starts.
     */
    private fun deleteEvent(event: Event, view: View) {
        MainActivity.userInfo?.let { cpr ->
            setEventStatus(view, true)
            deleteEvent(cpr, event, view)
        }
    }

    /**
     * Uses invisible rather than gone, so the row keeps its height while content and progress bar
     * swap.
     */
    internal fun setEventStatus(view: View, deleteInProgress: Boolean) {
        val contentView = view.findViewById<View>(R.id.event_content)
        val loadingView = view.findViewById<View>(R.id.event_progress_bar)

        if (deleteInProgress) {
            contentView.invisible()
            loadingView.visible()
        } else {
            contentView.visible()
            loadingView.invisible()
        }
    }

    /**
     * On success the row fades out. On failure the content is restored and an error dialog shows
     * the message supplied by DataLayer.
     */
    private fun deleteEvent(
        cpr: UserInfo, event: Event, view: View
    ) = launchInUi("DeleteEvent") { ctx ->
        dataLayer.deleteEvent(ctx, cpr, event,
            {
                // hide!

                animateHide(view)
            },
            {
                setEventStatus(view, false)
                ErrorHandling.showError(
                    ctx,
                    ctx.getString(R.string.delete_event_failed_title),
                    it
                )
            }
        )
    }

    /**
     * After a 400 ms fade, the view is made GONE and detached from its parent. Accessibility focus
     * then moves to the first child of the event list, so a screen reader is not left on a removed
     * view. If the list has no children, no focus is moved.
     */
    internal fun animateHide(view: View) {
        view.animate()
            .alpha(0f)
            .setDuration(400)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    view.visibility = View.GONE
                    (view.parent as? ViewGroup)?.removeView(view)

                    val moveAccessibilityFocus: View? =
                        binding.medicinecardEventLayout.getChildren().firstOrNull()

                    moveAccessibilityFocus?.performAccessibilityAction(
                        AccessibilityNodeInfoCompat.ACTION_ACCESSIBILITY_FOCUS, null
                    )
                    moveAccessibilityFocus?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED)
                }
            })
    }

    /**
     * This state lives in the companion object, so it is shared by every instance of the fragment.
     */
    companion object {
        const val HIDE_NO_EVENTS_DELAY: Long = 1_600

        /**
         * Persists across fragment instances until tearDown sets it back to null.
         */
        private var lastAnnouncedUserName: String? = null

        private fun announceShowingUser(name: String, view: View) {
            // Only a change of name is announced. Showing A, then B, then A announces three times,
            // but showing A twice in a row announces once.
            if (lastAnnouncedUserName == name) return

            lastAnnouncedUserName = name

            @Suppress("DEPRECATION") view.announceForAccessibility("Åbner Medicinkortet for: $name")
        }

        fun tearDown() {
            lastAnnouncedUserName = null
        }
    }
}
