/*
 * Shows a medicine card as two lists, active and done medications, switched by the first two tabs
 * of the host MainActivity. useBinding gets the view model, gives each RecyclerView its own
 * adapter, shows the loading view and observes medicineCard. Each non-null card goes to
 * updateView, which rebuilds both adapters, sets the tab labels to the counts, installs a new tab
 * listener and reveals the active list. A click on a medication row opens the details activity
 * only while the fragment is visible, and the loose prescriptions row opens an info tooltip.
 */
package com.obnefen.medicinkortet.activities.fragments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bravolor.android.kotlin.system.base.startActivityWithData
import com.bravolor.android.kotlin.views.databinding.adapters.DefaultDataBindingRecyclerAdapter
import com.bravolor.android.kotlin.views.databinding.fragments.BaseDatabindingFragment
import com.google.android.material.tabs.TabLayout
import com.obnefen.medicinkortet.R
import com.obnefen.medicinkortet.activities.MainActivity
import com.obnefen.medicinkortet.activities.MyMedicineDetailsActivity
import com.obnefen.medicinkortet.adapterviews.mymedicine.LoosePrescriptionsData
import com.obnefen.medicinkortet.adapterviews.mymedicine.LoosePrescriptionsRow
import com.obnefen.medicinkortet.adapterviews.mymedicine.MyMedicineActiveRow
import com.obnefen.medicinkortet.adapterviews.mymedicine.MyMedicineActiveRowData
import com.obnefen.medicinkortet.adapterviews.mymedicine.MyMedicineDoneRow
import com.obnefen.medicinkortet.adapterviews.mymedicine.MyMedicineDoneRowData
import com.obnefen.medicinkortet.adapterviews.prescriptions.NoContentActiveRow
import com.obnefen.medicinkortet.adapterviews.prescriptions.NoContentDoneRow
import com.obnefen.medicinkortet.bll.getDoneDrugMedicationTypes
import com.obnefen.medicinkortet.bll.getDrugMedicationRows
import com.obnefen.medicinkortet.bll.getOpenLoosePrescriptions
import com.obnefen.medicinkortet.bll.sortActiveDrugMedicationsByTreatmentStartDate
import com.obnefen.medicinkortet.bll.sortDoneDrugMedicationsByTreatmentEndDate
import com.obnefen.medicinkortet.databinding.FragmentCommonBinding
import com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.activities.fragments.MyMedicineFragmentViewModel
import com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.utils.tooltips.TooltipDialog
import timber.log.Timber
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4.DrugMedicationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4.MedicineCardType

class MyMedicineFragment : BaseDatabindingFragment<FragmentCommonBinding>() {
    /**
     * Passes the inflater, parent and attach flag unchanged to FragmentCommonBinding.inflate.
     */
    override val inflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCommonBinding = { inflater, parent, attach ->
        FragmentCommonBinding.inflate(
            inflater,
            parent,
            attach
        )
    }

    override fun useBinding() {
        Timber.d("usBinding")
        // The view model must be assigned before medicineCard is read below.
        viewModel = ViewModelProvider(this).get(MyMedicineFragmentViewModel::class.java)
        binding.recyclerview1.layoutManager = LinearLayoutManager(context)
        binding.recyclerview2.layoutManager = LinearLayoutManager(context)

        // The adapters are attached before observing so that updateView fills adapters the lists
        // already use.
        binding.recyclerview1.adapter = activeDrugMedicationAdapter
        binding.recyclerview2.adapter = withdrawnDrugMedicationAdapter

        val liveData = viewModel.medicineCard
        liveData.observe(this) {
            // Null values are ignored, so the loading view set below stays until a card arrives.
            if (it != null) {
                updateView(it)
            }
        }
        // Starts in the loading state, which updateView reverses once a card is shown.
        binding.recyclerview1.visibility = View.GONE
        binding.recyclerview2.visibility = View.GONE
        binding.loadingView.visibility = View.VISIBLE
    }

    /**
     * Section index for the loose prescriptions row in the active adapter, distinct from
     * activeDrugMedicationsSection (0).
     */
    private val loosePrescriptionsSection = 1
    private lateinit var viewModel: MyMedicineFragmentViewModel

    private var activeDrugMedicationsSection: Int = 0
    /**
     * Created on first access in useBinding; if there is no context at that moment it stays null,
     * and every ?. call on it becomes a no-op.
     */
    private val activeDrugMedicationAdapter: DefaultDataBindingRecyclerAdapter? by lazy {
        if (context != null) DefaultDataBindingRecyclerAdapter() else null
    }
    private var doneDrugMedicationsSection: Int = 0
    private val withdrawnDrugMedicationAdapter: DefaultDataBindingRecyclerAdapter? by lazy {
        if (context != null) DefaultDataBindingRecyclerAdapter() else null
    }

    override fun onResume() {
        Timber.d("onResume")
        super.onResume()
    }

    override fun onStop() {
        Timber.d("onStop")
        super.onStop()
    }

    private fun updateView(medicineCard: MedicineCardType) {
        val activeMedicineList =
            medicineCard.getDrugMedicationRows().sortActiveDrugMedicationsByTreatmentStartDate()
        val withdrawnDrugMedicationsRows =
            medicineCard
                .getDoneDrugMedicationTypes()
                .sortDoneDrugMedicationsByTreatmentEndDate()


        // Clearing first makes each new card replace the rows instead of appending to them. For
        // example, a card with 3 active and 0 done medications gives 3 active rows and one
        // NoContentDoneRow.
        activeDrugMedicationAdapter?.clear()
        withdrawnDrugMedicationAdapter?.clear()

        if (!activeMedicineList.isEmpty()) {
             for (element in activeMedicineList) {
                 activeDrugMedicationAdapter?.add(MyMedicineActiveRow(MyMedicineActiveRowData(element) {
                     onDrugMedicationClicked(it)
                 }),activeDrugMedicationsSection)
            }
        } else {
            // An empty list gets a single placeholder row, so the list never shows blank.
            activeDrugMedicationAdapter?.add(
                NoContentActiveRow(R.string.myMedicine_nocontent_active), activeDrugMedicationsSection
            )
        }

        if (withdrawnDrugMedicationsRows.isNotEmpty()) {
            for (element in withdrawnDrugMedicationsRows) {
                withdrawnDrugMedicationAdapter?.add(MyMedicineDoneRow(MyMedicineDoneRowData(element) {
                    onDrugMedicationClicked(it)
                }), doneDrugMedicationsSection)
            }
        } else {
            withdrawnDrugMedicationAdapter?.add(
                NoContentDoneRow(R.string.myMedicine_nocontent_done), doneDrugMedicationsSection
            )
        }

        // Open loose prescriptions are fetched separately from the card passed in.
        val openLoosePrescriptions = getOpenLoosePrescriptions()
        val loosePrescriptionCount = openLoosePrescriptions.size


        // The row is added only when there is at least one; its callback opens the tooltip.
        if (loosePrescriptionCount > 0) {
            activeDrugMedicationAdapter?.add(
                LoosePrescriptionsRow(LoosePrescriptionsData(loosePrescriptionCount) {
                    toggleTooltip(it)
                }), loosePrescriptionsSection
            )
        }

        // If the host is not a MainActivity, the function returns here, so the tabs are not
        // updated and the loading view stays visible.
        val act = baseActivity as? MainActivity ?: return

        val tabLayout = act.binding.tabLayout
        with(tabLayout) {
            // The !! throws if the tab layout has fewer than two tabs.
            getTabAt(0)!!.apply {
                // The count is passed twice: once to pick the plural form and once as the format
                // argument.
                text = this@MyMedicineFragment.resources.getQuantityString(
                    R.plurals.numberOfActiveMedicine,
                    activeMedicineList.size,
                    activeMedicineList.size
                )
            }

            getTabAt(1)!!.apply {
                text = this@MyMedicineFragment.resources.getQuantityString(
                    R.plurals.numberOfDoneMedicine,
                    withdrawnDrugMedicationsRows.size,
                    withdrawnDrugMedicationsRows.size
                )
            }

            // Removing all listeners first keeps repeated updates from stacking listeners, but it
            // also drops any other listener on this TabLayout.
            clearOnTabSelectedListeners()
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {

                    // Tab 0 shows recyclerview1 and tab 1 shows recyclerview2; any other position,
                    // or null, hides both.
                    binding.recyclerview1.isVisible = tab != null && tab.position == 0
                    binding.recyclerview2.isGone = tab == null || tab.position != 1
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                    binding.recyclerview1.isVisible = tab != null && tab.position == 0
                    binding.recyclerview2.isGone = tab == null || tab.position != 1

                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }
            })
        }

        // The active list is shown whatever tab is selected, until the next tab event.
        binding.recyclerview1.visibility = View.VISIBLE
        binding.recyclerview2.visibility = View.GONE
        binding.loadingView.visibility = View.GONE
    }

    /**
     * Clicks are ignored unless the fragment is visible. The chosen DrugMedicationType is passed
     * to MyMedicineDetailsActivity with request code 2002.
     */
    fun onDrugMedicationClicked(drugMedicationType: DrugMedicationType) {
        if(isCurrentlyVisibleToUser()) {
            launchInUi("onDrugMedicationClicked") {
                startActivityWithData(
                    this@MyMedicineFragment,
                    MyMedicineDetailsActivity::class,
                    drugMedicationType,
                    2002,
                    null,
                    null
                )
            }

        }
    }

    private fun isCurrentlyVisibleToUser(): Boolean {
        // All three must hold: attached to an activity, not hidden, and in the resumed state.
        return isAdded && !isHidden && isResumed
    }

    private fun toggleTooltip(v: View?) {
        launchInUi("toggleTooltip") {
            // The !! throws if the fragment has no baseActivity when the tooltip runs.
            TooltipDialog.showTooltipView(
                baseActivity!!,
                it.getString(R.string.myMedicine_info_content)
            )
        }
    }
}
