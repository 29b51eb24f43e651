/*
 * Shows two lists for medicine renewal: active drug medications from the medicine card with their
 * renewal status, and the user's prescription requests. Tabs on MainActivity's TabLayout switch
 * between them. The view model's LiveData delivers a card and orders result to onOrdersReady,
 * which rebuilds both adapters from getDrugMedicationRows and getPrescriptionRequestRows. A renew
 * tap opens either the package chooser or a confirmation screen, depending on whether related open
 * prescriptions still have effectuations left; a request row's cancel goes through a dialog and
 * then the DataLayer. The top-level extensions turn a RenewStatus into button labels,
 * accessibility text and a longer reason string.
 */
package com.obnefen.medicinkortet.activities.fragments

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.bravolor.android.kotlin.base.patterns.ExpectedFailed
import com.bravolor.android.kotlin.base.patterns.ExpectedSuccess
import com.bravolor.android.kotlin.system.base.startActivityWithData
import com.bravolor.android.kotlin.system.logging.L
import com.bravolor.android.kotlin.views.databinding.adapters.DefaultDataBindingRecyclerAdapter
import com.bravolor.android.kotlin.views.databinding.adapters.IRenderModelItem
import com.bravolor.android.kotlin.views.databinding.fragments.BaseDatabindingFragment
import com.bravolor.android.kotlin.views.extensions.gone
import com.bravolor.android.kotlin.views.extensions.visible
import com.google.android.material.tabs.TabLayout
import com.obnefen.medicinkortet.R
import com.obnefen.medicinkortet.activities.MainActivity
import com.obnefen.medicinkortet.activities.PackageChooserActivity
import com.obnefen.medicinkortet.activities.PackageChooserData
import com.obnefen.medicinkortet.activities.RequestConfirmation
import com.obnefen.medicinkortet.activities.RequestConfirmationMode
import com.obnefen.medicinkortet.activities.RequestConfirmationObject
import com.obnefen.medicinkortet.adapterviews.prescriptions.NoContentDoneRow
import com.obnefen.medicinkortet.adapterviews.renew.RenewActiveRow
import com.obnefen.medicinkortet.adapterviews.renew.RenewActiveRowData
import com.obnefen.medicinkortet.adapterviews.renew.RenewDoneRow
import com.obnefen.medicinkortet.adapterviews.renew.RenewDoneRowData
import com.obnefen.medicinkortet.bll.getDrugMedicationRows as getDrugMedicationRowsFromCard
import com.obnefen.medicinkortet.bll.getDrugName
import com.obnefen.medicinkortet.bll.getFormText
import com.obnefen.medicinkortet.bll.formatStrength
import com.obnefen.medicinkortet.bll.getActiveSubstances
import com.obnefen.medicinkortet.bll.getIndicationText
import com.obnefen.medicinkortet.bll.getMostRecentEffectuationOnPrescription
import com.obnefen.medicinkortet.bll.sortActiveDrugMedicationsByRenewalAndTreatmentStartDate
import com.obnefen.medicinkortet.bll.getRenewStatus
import com.obnefen.medicinkortet.bll.getOpenPrescriptionsWithWithSameDrugOrInSameSubstitutionGroup
import com.obnefen.medicinkortet.bll.getInfoForRenew
import com.obnefen.medicinkortet.bll.sortByNewestFirst
import com.obnefen.medicinkortet.bll.hasEffectuationsLeft
import com.obnefen.medicinkortet.data.DataLayer
import com.obnefen.medicinkortet.data.DataLayerResult
import com.obnefen.medicinkortet.databinding.FragmentCommonBinding
import com.obnefen.medicinkortet.utils.tpa.AppMonitoring
import com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.activities.ErrorHandling
import com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.activities.fragments.RenewFragmentViewModel
import com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.adapterviews.prescriptions.ErrorData
import com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.adapterviews.prescriptions.ErrorRow
import com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.adapterviews.prescriptions.InfoData
import com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.adapterviews.prescriptions.InfoRow
import com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.utils.tooltips.TooltipDialog
import com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.utils.widgets.FMKAlertDialogBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PrescriptionMedicationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PrescriptionRequestType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4.DrugMedicationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4.MedicineCardType
import android.content.Context
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import com.obnefen.medicinkortet.adapterviews.renew.RenewStatusPresentationInfo
import com.obnefen.medicinkortet.bll.BlockedForRenewal
import com.obnefen.medicinkortet.bll.BlockedForRenewalAtc
import com.obnefen.medicinkortet.bll.BlockedForRenewalDispensationClause
import com.obnefen.medicinkortet.bll.BlockedForRenewalUnexpected
import com.obnefen.medicinkortet.bll.DoseDispensed
import com.obnefen.medicinkortet.bll.Invalid
import com.obnefen.medicinkortet.bll.PrivateMarked
import com.obnefen.medicinkortet.bll.RenewStatus
import com.obnefen.medicinkortet.bll.Renewable
import com.obnefen.medicinkortet.bll.RenewalNotSupportedReason
import com.obnefen.medicinkortet.bll.Requested

class RenewFragment : BaseDatabindingFragment<FragmentCommonBinding>() {

    /**
     * Supplies the binding factory the base fragment uses to inflate FragmentCommonBinding.
     */
    override val inflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCommonBinding
        get() = FragmentCommonBinding::inflate

    /**
     * Set in useBinding; any access before that throws, because it is lateinit.
     */
    private lateinit var viewModel: RenewFragmentViewModel

    /**
     * Kept so onDestroyView can detach the listener from the activity's TabLayout, which outlives
     * this fragment's view.
     */
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null

    /**
     * Removes the tab listener before the view is destroyed, because the listener's callbacks
     * touch this fragment's binding. Otherwise the activity would keep calling into a view that is
     * gone.
     */
    override fun onDestroyView() {
        tabSelectedListener?.let { listener ->
            (baseActivity as? MainActivity)?.binding?.renewTabLayout?.removeOnTabSelectedListener(listener)
        }
        tabSelectedListener = null
        super.onDestroyView()
    }

    /**
     * Adapter for the active-medications list, shown in recyclerview1. Lazy creates it on first
     * access, and it stays null if the fragment had no context at that moment.
     */
    internal val activeDrugMedicationsAdapter: DefaultDataBindingRecyclerAdapter? by lazy {
        context?.let { DefaultDataBindingRecyclerAdapter() }
    }
    /**
     * Adapter for the prescription-requests list, shown in recyclerview2; created the same way as
     * the adapter above.
     */
    internal val prescriptionRequestsAdapter: DefaultDataBindingRecyclerAdapter? by lazy {
        context?.let { DefaultDataBindingRecyclerAdapter() }
    }

    /**
     * Both adapters are cleared at once, before the UI coroutine runs. While the result is neither
     * Success nor Failure, the lists therefore stay empty and the loading view is shown instead.
     */
    private fun onOrdersReady(
            medicinecard: MedicineCardType?,
            ordersResult: DataLayerResult<List<PrescriptionRequestType>>
    ) {
        prescriptionRequestsAdapter?.clear()
        activeDrugMedicationsAdapter?.clear()
        launchInUi("onOrdersReady") { uiContext ->
            when (ordersResult) {
                is DataLayerResult.Success -> {
                    binding.loadingView.gone()
                    // Section 0 of each adapter is replaced wholesale, so each emission from the
                    // view model rebuilds the list instead of appending to it.
                    activeDrugMedicationsAdapter?.setSection(getDrugMedicationRows(medicinecard), 0)
                    prescriptionRequestsAdapter?.setSection(
                            getPrescriptionRequestRows(ordersResult),
                            0
                    )
                }
                is DataLayerResult.Failure -> {
                    binding.loadingView.gone()
                    // On failure, both tabs get an error row, so neither list is left blank, and
                    // the error itself is shown once through ErrorHandling.
                    activeDrugMedicationsAdapter?.setSection(ErrorRow(ErrorData()), 0)
                    prescriptionRequestsAdapter?.setSection(ErrorRow(ErrorData()), 0)
                    ErrorHandling.showError(uiContext, "Fejl", ordersResult.err)
                }
                else -> {
                    // Covers result states other than Success and Failure. The loading view gets a
                    // spoken message for accessibility.
                    binding.loadingView.visible()
                    binding.loadingView.accessibilityMessage =
                            getString(R.string.fetching_data_message)
                }
            }
        }
    }

    /**
     * Always starts with an info row whose tap opens the tooltip. Either one row per active drug
     * medication or a single no-content row follows. Example: a null card yields [InfoRow,
     * NoContentDoneRow].
     */
    internal fun getDrugMedicationRows(
            medicinecard: MedicineCardType?
    ): MutableList<IRenderModelItem<*, *>> {
        val rows: MutableList<IRenderModelItem<*, *>> = mutableListOf()
        val activeDrugMedicationRows =
                medicinecard?.getDrugMedicationRowsFromCard() ?: emptyList<DrugMedicationType>()
        rows.add(
                InfoRow(InfoData(getString(R.string.renew_infoheader_text), { toggleTooltip() }))
        )
        if (activeDrugMedicationRows.isNotEmpty()) {
            val sortedRows =
                    activeDrugMedicationRows.sortActiveDrugMedicationsByRenewalAndTreatmentStartDate()
            for (activeDrugMedication in sortedRows) {
                val renewStatus = activeDrugMedication.getRenewStatus()
                // Only a renewable status gets a click handler; for the other statuses the row
                // receives null.
                val onRenewClick =
                        if (renewStatus.isRenewable()) {
                            {
                                // The card cannot be null here: the list is non-empty only when it
                                // was read from a non-null card.
                                onRenewedWithPackageSizeChooser(medicinecard!!, activeDrugMedication)
                            }
                        } else null
                val drugName = activeDrugMedication.drug.getDrugName().capitalize()
                val formText = activeDrugMedication.drug.getFormText().capitalize()
                val strengthAndUnit = activeDrugMedication.drug.formatStrength()
                val activeSubstances = activeDrugMedication.getActiveSubstances()
                val indication = activeDrugMedication.getIndicationText()
                val prescriber =
                        activeDrugMedication
                                .getMostRecentEffectuationOnPrescription()
                                ?.drug
                                ?.getDrugName()
                // The short info supplies the row's button label and accessibility text; the long
                // string gives the reason for the current status.
                val shortPresentation =
                        renewStatus.getShortPresentationInfo(
                                requireContext(),
                                activeDrugMedication
                        )
                val longPresentation = renewStatus.getLongPresentationString(requireContext())
                rows.add(
                        RenewActiveRow(
                                RenewActiveRowData(
                                        drugName,
                                        formText,
                                        strengthAndUnit,
                                        activeSubstances,
                                        prescriber,
                                        indication,
                                        shortPresentation,
                                        longPresentation,
                                        onRenewClick
                                )
                        )
                )
            }
        } else {
            rows.add(NoContentDoneRow(R.string.renew_nocontent_active))
        }
        return rows
    }

    override fun useBinding() {
        // The provider is scoped to this fragment, so the view model and its data survive
        // configuration changes.
        viewModel = ViewModelProvider(this).get(RenewFragmentViewModel::class.java)
        val context = context ?: return
        // The LiveData value is destructured into the card and the orders result. Observing with
        // the fragment as owner stops delivery once the fragment's lifecycle ends.
        viewModel.data.observe(this) { (medicinecard, ordersResult) ->
            onOrdersReady(medicinecard, ordersResult)
        }
        binding.recyclerview1.addItemDecoration(
                DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        )
        binding.recyclerview1.layoutManager = LinearLayoutManager(context)
        binding.recyclerview1.adapter = activeDrugMedicationsAdapter
        binding.recyclerview2.addItemDecoration(
                DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        )
        binding.recyclerview2.layoutManager = LinearLayoutManager(context)
        binding.recyclerview2.adapter = prescriptionRequestsAdapter
        // Both lists start hidden and the loading view is shown. setupTabs then makes the first
        // list visible.
        binding.recyclerview1.visibility = View.GONE
        binding.recyclerview2.visibility = View.GONE
        binding.loadingView.visible()
        binding.loadingView.accessibilityMessage = getString(R.string.fetching_data_message)
        setupTabs()
    }

    /**
     * Does nothing unless hosted by MainActivity, because the TabLayout belongs to that activity's
     * binding.
     */
    private fun setupTabs() {
        val mainActivity = baseActivity as? MainActivity ?: return
        val tabLayout = mainActivity.binding.renewTabLayout
        val listener =
                object : TabLayout.OnTabSelectedListener {
                    // Tab position 0 shows recyclerview1 and position 1 shows recyclerview2.
                    // Example: position 1 hides recyclerview1 and shows recyclerview2; a null tab
                    // hides both.
                    override fun onTabReselected(tab: TabLayout.Tab?) {
                        binding.recyclerview1.visibility =
                                if (tab?.position == 0) View.VISIBLE else View.GONE
                        binding.recyclerview2.visibility =
                                if (tab?.position == 1) View.VISIBLE else View.GONE
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {}

                    // Same visibility rule as the reselect callback. Selecting tab 0 in setupTabs
                    // fires this callback, or the reselect one if tab 0 is already current, so
                    // both must apply the rule.
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        binding.recyclerview1.visibility =
                                if (tab?.position == 0) View.VISIBLE else View.GONE
                        binding.recyclerview2.visibility =
                                if (tab?.position == 1) View.VISIBLE else View.GONE
                    }
                }
        tabSelectedListener = listener
        tabLayout.addOnTabSelectedListener(listener)
        // The listener is added before this select call so the selection reaches it and reveals
        // the first list.
        tabLayout.getTabAt(0)?.select()
        // Both tabs must already exist on the activity's TabLayout; a missing tab throws here.
        tabLayout.getTabAt(0)!!.text = getString(R.string.renew_header_active)
        tabLayout.getTabAt(1)!!.text = getString(R.string.renew_header_done)
    }

    /**
     * sortByNewestFirst splits the requests into open and closed lists. Open requests come first,
     * then closed ones, and each row gets onCancelRenewal as its cancel action. An empty result
     * gives a single no-content row.
     */
    internal fun getPrescriptionRequestRows(
            ordersResult: DataLayerResult.Success<List<PrescriptionRequestType>>
    ): List<IRenderModelItem<*, *>> {
        val (openRequests, closedRequests) = ordersResult.data.sortByNewestFirst()
        return if (ordersResult.data.isNotEmpty()) {
            openRequests.map {
                RenewDoneRow(
                        RenewDoneRowData(
                                it,
                                this::onCancelRenewal
                        )
                )            } +
                    closedRequests.map {
                        RenewDoneRow(
                            RenewDoneRowData(
                                it,
                                this::onCancelRenewal
                            )
                        ) }
        } else {
            listOf(NoContentDoneRow(R.string.renew_nocontent_done))
        }
    }

    /**
     * Gathers open prescriptions for the same drug or the same substitution group, and keeps only
     * those with effectuations left. With none, the package chooser opens, prefilled from
     * getInfoForRenew. Otherwise the user goes to the confirmation screen that reports the
     * existing open prescriptions.
     */
    private fun onRenewedWithPackageSizeChooser(
            medicinecard: MedicineCardType,
            drugMedication: DrugMedicationType
    ) {
        val openPrescriptionsWithSameDrugOrInSameSubstGroup =
                medicinecard
                        .getOpenPrescriptionsWithWithSameDrugOrInSameSubstitutionGroup(drugMedication)
        val activeOpenPrescriptions =
                openPrescriptionsWithSameDrugOrInSameSubstGroup.filter {
                    it.hasEffectuationsLeft()
                }
        val renewInfo = drugMedication.getInfoForRenew()

        if (activeOpenPrescriptions.isEmpty()) {
            val intent = Intent(context, PackageChooserActivity::class.java)
            // The receiving activity reads the PackageChooserData under this exact key string, so
            // both sides must use the same key.
            intent.putExtra(
                    "PackageChooserActivityArgument",
                    PackageChooserData(
                            drugMedication.identifier,
                            renewInfo.prescription.identifier,
                            activeOpenPrescriptions.map { it.identifier },
                            drugMedication.getDrugName(),
                            renewInfo.packages,
                            renewInfo.selectedQuantity,
                            renewInfo.selectedPackage
                    )
            )
            // Nothing starts if the fragment has no base activity at this point.
            baseActivity?.startActivity(intent)
        } else {
            showOpenPrescriptionsExistsActivity(
                    drugMedication,
                    renewInfo.prescription,
                    activeOpenPrescriptions,
                    medicinecard
            )
        }
    }

    /**
     * Builds the confirmation argument in OpenPrescriptionExists mode, carrying the card, the
     * medication, its prescription and the related open prescriptions. It starts
     * RequestConfirmation through the base activity with request code 4321.
     */
    private fun showOpenPrescriptionsExistsActivity(
            drugMedication: DrugMedicationType,
            prescription: PrescriptionMedicationType,
            relatedOpenPrescriptions: List<PrescriptionMedicationType>,
            medicinecard: MedicineCardType
    ) {
        val argument =
                RequestConfirmationObject(
                        RequestConfirmationMode.OpenPrescriptionExists,
                        medicinecard,
                        drugMedication,
                        prescription,
                        relatedOpenPrescriptions,
                        null
                )

        baseActivity?.startActivityWithData(
                RequestConfirmation::class,
                argument,
                4321,
                null,
                null
        )
    }

    /**
     * Asks for confirmation first; only the positive button calls the DataLayer. If no user is
     * signed in, the coroutine returns before showing the loading view.
     */
    internal fun onCancelRenewal(orderedPrescription: PrescriptionRequestType) {
        context?.let { context ->
            FMKAlertDialogBuilder(context)
                    .setMessage(context.getString(R.string.renew_dialog_removerequest_content))
                    .setPositiveButton(context.getString(R.string.renew_dialog_removerequest_ok_button)) { _, _ ->
                        launchInUi("Cancel Prescription Request") { uiContext ->
                            val userInfo = MainActivity.userInfo ?: return@launchInUi
                            // The loading view stays up while the cancel request runs. It is
                            // hidden on the failure path.
                            binding.loadingView.visible()
                            when (val result =
                                    DataLayer.instance.cancelOrderPrescription(
                                            requireContext(),
                                            userInfo,
                                            orderedPrescription.identifier.toString(),
                                            true
                                    )) {
                                is ExpectedSuccess -> {
                                    // The success toast posts from a nested UI launch. A failure
                                    // to show it is logged, not thrown.
                                    launchInUi("CancelOrderSuccess") { toastContext ->
                                        uiContext.getString(R.string.renew_cancel_success).let {
                                            message ->
                                            GlobalScope.launch(Dispatchers.Main) {
                                                try {
                                                    Toast.makeText(toastContext, message, Toast.LENGTH_LONG).show()
                                                } catch (e: Exception) {
                                                    L.error("Activity.safeToast", "failed to show toast", e)
                                                }
                                            }
                                        }
                                    }
                                }
                                is ExpectedFailed -> {
                                    // The failure is reported to monitoring as non-fatal, then the
                                    // user sees a failure toast.
                                    AppMonitoring.reportNonFatalIssue(
                                            result.error,
                                            "Unexpected error at cancel prescription request"
                                    )
                                    context.getString(R.string.renew_cancel_failure).let { message
                                        ->
                                        GlobalScope.launch(Dispatchers.Main) {
                                            try {
                                                Toast.makeText(uiContext, message, Toast.LENGTH_LONG).show()
                                            } catch (e: Exception) {
                                                L.error("Activity.safeToast", "failed to show toast", e)
                                            }
                                        }
                                    }
                                    binding.loadingView.gone()
                                }
                            }
                        }
                    }
                    .setNegativeButton(getString(R.string.renew_dialog_removerequest_cancel_button)) { _, _ ->
                    }
                    .show()
        }
    }

    /**
     * Scrolls only the active-medications list, and only while the fragment has a context.
     */
    fun scrollToTop() {
        context?.let { binding.recyclerview1.smoothScrollToPosition(0) }
    }

    /**
     * Opens the renewal info text as a tooltip dialog; this is the action of the info row built in
     * getDrugMedicationRows. It needs a base activity and throws without one.
     */
    private fun toggleTooltip() {
        launchInUi("toggleTooltip") {
            TooltipDialog.showTooltipView(baseActivity!!, getString(R.string.renew_info_content))
        }
    }
}

/**
 * Moves accessibility focus to this view and announces it as selected. The view itself is returned
 * so the call can be chained.
 */
fun View.accessibilityFocus(): View {
    // Send an accessibility gain event
    performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
    sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED)

    return this
}

/**
 * Maps each renew status to a button label and an accessibility description that includes the drug
 * name. Example: Requested gives renew_button_requested as the label and
 * renew_button_requested_accessibility formatted with the drug's name.
 */
fun RenewStatus.getShortPresentationInfo(context: Context, drugMedication: DrugMedicationType): RenewStatusPresentationInfo {
    val drugName = drugMedication.getDrugName()

    return when (this) {
        is Renewable -> RenewStatusPresentationInfo(
                context.getString(R.string.renew_button),
                context.getString(R.string.renew_button_accesibility, drugName))
        is Requested -> RenewStatusPresentationInfo(
                context.getString(R.string.renew_button_requested),
                context.getString(R.string.renew_button_requested_accessibility, drugName))
        is BlockedForRenewal -> RenewStatusPresentationInfo(
                context.getString(R.string.renew_button_blacklisted),
                context.getString(R.string.renew_button_blacklisted_accessibility, drugName))
        is DoseDispensed -> RenewStatusPresentationInfo(
                context.getString(R.string.renew_button_dose_dispensed),
                context.getString(R.string.renew_button_dose_dispensed_accessibility, drugName))
        is PrivateMarked -> RenewStatusPresentationInfo(
                context.getString(R.string.renew_button_private),
                context.getString(R.string.renew_button_private_accessibility, drugName))
        is Invalid -> RenewStatusPresentationInfo(
                context.getString(R.string.renew_button_error),
                context.getString(R.string.renew_button_error_accessibility, drugName))
    }
}

/**
 * Gives the longer reason text for each status. The blocked and invalid statuses branch again on
 * their reason, so each reason gets its own message, such as an ATC block versus a
 * dispensation-clause block.
 */
fun RenewStatus.getLongPresentationString(context: Context): String = when (this) {
    Renewable -> context.getString(R.string.renew_reason_unexpected_renewable)
    Requested -> context.getString(R.string.renew_reason_requested)
    is BlockedForRenewal -> when (this.reason) {
        is BlockedForRenewalAtc -> context.getString(R.string.renew_reason_blocked_by_atc)
        is BlockedForRenewalDispensationClause -> context.getString(R.string.renew_reason_blocked_by_dispensation_clause)
        is BlockedForRenewalUnexpected -> context.getString(R.string.renew_reason_blocked_currently_not_available)
    }
    DoseDispensed -> context.getString(R.string.renew_reason_dose_dispensed)
    PrivateMarked -> context.getString(R.string.renew_reason_private)
    is Invalid -> when (this.reason) {
        RenewalNotSupportedReason.Unexpected -> context.getString(R.string.renew_reason_data_not_ready)
        RenewalNotSupportedReason.NoPrescriptions -> context.getString(R.string.renew_reason_no_prescriptions)
        RenewalNotSupportedReason.NotOfficial -> context.getString(R.string.renew_reason_not_official_drug)
    }
}
