/*
 * Shows a medicine card's prescriptions in two lists: active ones in recyclerview1 and effectuated
 * ones in recyclerview2, with the host MainActivity's tab layout switching which list is visible.
 * A card reaches the screen by two paths: the DataLayer's cached card on every resume, and the
 * view model's LiveData. Both paths go through updateView, which clears and refills both adapters
 * and writes the counts into the tab titles. Each row carries a function reference that opens a
 * details activity with the tapped item. updateView uses binding.loadingView, so it depends on the
 * binding being ready when it runs.
 */
package com.obnefen.medicinkortet.activities.fragments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bravolor.android.kotlin.system.base.startActivityWithData
import com.bravolor.android.kotlin.views.databinding.adapters.DefaultDataBindingRecyclerAdapter
import com.bravolor.android.kotlin.views.databinding.fragments.BaseDatabindingFragment
import com.bravolor.android.kotlin.views.extensions.gone
import com.google.android.material.tabs.TabLayout
import com.obnefen.medicinkortet.R
import com.obnefen.medicinkortet.activities.EffectuationDetailsActivity
import com.obnefen.medicinkortet.activities.MainActivity
import com.obnefen.medicinkortet.activities.PrescriptionDetailsActivity
import com.obnefen.medicinkortet.adapterviews.prescriptions.NoContentActiveRow
import com.obnefen.medicinkortet.adapterviews.prescriptions.NoContentDoneRow
import com.obnefen.medicinkortet.adapterviews.prescriptions.PrescriptionActiveRow
import com.obnefen.medicinkortet.adapterviews.prescriptions.PrescriptionEffectuatedRow
import com.obnefen.medicinkortet.adapterviews.prescriptions.PrescriptionEffectuatedRowData
import com.obnefen.medicinkortet.adapterviews.prescriptions.PrescriptionRowData
import com.obnefen.medicinkortet.bll.getActiveAndEffectuatedPrescriptions
import com.obnefen.medicinkortet.data.DataLayer
import com.obnefen.medicinkortet.databinding.FragmentCommonBinding
import com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.activities.fragments.PrescriptionFragmentViewModel
import com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.adapterviews.prescriptions.InfoData
import com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.adapterviews.prescriptions.InfoRow
import com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.utils.tooltips.TooltipDialog
import timber.log.Timber
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.EffectuationOnPrescriptionMedicationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PrescriptionMedicationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4.MedicineCardType

class PrescriptionFragment : BaseDatabindingFragment<FragmentCommonBinding>() {

    /**
     * Built on first read, which happens in useBinding. If no context is attached at that moment,
     * lazy caches the null for good, and every later ?. call on this adapter does nothing.
     */
    private val prescriptionAdapter: DefaultDataBindingRecyclerAdapter? by lazy { if (context != null) DefaultDataBindingRecyclerAdapter() else null }

    /**
     * Same rule as prescriptionAdapter; this adapter feeds the effectuated list in recyclerview2.
     */
    private val effectuationsAdapter: DefaultDataBindingRecyclerAdapter? by lazy { if (context != null) DefaultDataBindingRecyclerAdapter() else null }

    /**
     * Read on resume for the cached card, and again for each active row when it is built.
     */
    private val dataLayer : DataLayer by lazy { DataLayer.instance }

    override val inflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCommonBinding
        get() = FragmentCommonBinding::inflate
    private lateinit var viewModel: PrescriptionFragmentViewModel

    override fun onResume() {
        super.onResume()

        // If no card is cached yet, nothing runs and the loading view stays visible until the
        // LiveData delivers a card.
        dataLayer.medicinecard?.apply { updateView(this) }
    }

    override fun useBinding() {
        Timber.d("useBinding")

        // Scoped to this fragment, so the view model and its LiveData outlive a rebuilt view.
        viewModel = ViewModelProvider(this).get(PrescriptionFragmentViewModel::class.java)

        binding.recyclerview1.layoutManager = LinearLayoutManager(context)
        binding.recyclerview2.layoutManager = LinearLayoutManager(context)

        // Stays visible until updateView first runs and hides it.
        binding.loadingView.visibility = View.VISIBLE

        binding.recyclerview1.adapter = prescriptionAdapter
        binding.recyclerview2.adapter = effectuationsAdapter

        // The fragment itself is the lifecycle owner. Null values are skipped, so they neither
        // clear the lists nor hide the loading view.
        viewModel.medicineCard.observe(this) { value ->
            value?.let { updateView(it) }
        }

        (activity as? MainActivity)?.binding?.apply {
            // Only tab 0 shows recyclerview1 and only tab 1 shows recyclerview2; a null tab or any
            // other position hides both. Clearing first stops listeners from piling up when the
            // view is made again.
            myPrescriptionsTabLayout.clearOnTabSelectedListeners()
            myPrescriptionsTabLayout.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    binding.recyclerview1.visibility = if (tab == null || tab.position != 0) View.GONE else View.VISIBLE
                    binding.recyclerview2.visibility = if (tab == null || tab.position != 1) View.GONE else View.VISIBLE
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                    binding.recyclerview1.visibility = if (tab == null || tab.position != 0) View.GONE else View.VISIBLE
                    binding.recyclerview2.visibility = if (tab == null || tab.position != 1) View.GONE else View.VISIBLE
                }

            })

            // If tab 0 is already selected, TabLayout calls onTabReselected instead of
            // onTabSelected. That is why both callbacks set the same visibility, so the first pass
            // always shows recyclerview1.
            myPrescriptionsTabLayout.getTabAt(0)?.select()
        }

    }

    /**
     * Only logs before handing on to the base class.
     */
    override fun onStop() {
        Timber.d("onStop")
        super.onStop()
    }

    /**
     * Passed by reference into each active row, so a tap opens the details screen with that row's
     * prescription as the data.
     */
    private fun onClickPrescriptionDetails(prescription: PrescriptionMedicationType) {
        // request code 10: prescription details
        startActivityWithData(
            PrescriptionDetailsActivity::class,
            prescription,
            10,
            null,
            null
        )
    }

    /**
     * Given to each effectuated row, which opens the effectuation screen for its own item.
     */
    private fun showEffectuationDetails(effectuation: EffectuationOnPrescriptionMedicationType) {
        // request code 11: effectuation details
        startActivityWithData(
            EffectuationDetailsActivity::class,
            effectuation,
            11,
            null,
            null
        )
    }

    /**
     * Splits the card into active and effectuated lists with getActiveAndEffectuatedPrescriptions.
     * For example, 3 active and 0 effectuated gives tab 0 the plural text for 3. The first list
     * then gets an info row plus 3 active rows, and the second list gets a single
     * NoContentDoneRow.
     */
    private fun updateView(mc: MedicineCardType) {

        (activity as? MainActivity)?.binding?.apply {
            myPrescriptionsTabLayout.apply {

                mc.getActiveAndEffectuatedPrescriptions().apply {

                    // Clearing first matters because both onResume and the LiveData may call this
                    // for the same card; without it, rows would be added twice.
                    prescriptionAdapter?.clear()
                    effectuationsAdapter?.clear()

                    binding.loadingView.gone()

                    // Both tab titles come from the host activity's tab layout, so the counts
                    // shown there are written only while this fragment is attached to a
                    // MainActivity; otherwise updateView changes nothing at all, not even the
                    // lists.
                    getTabAt(0)!!.text = resources.getQuantityString(
                        R.plurals.numberOfActivePrescriptions,
                        active.size,
                        active.size
                    )
                    // The info row goes under index 0, the same number scrollToTop passes to
                    // smoothScrollToSection. Prescription rows go under index 1.
                    prescriptionAdapter?.add(
                        InfoRow(InfoData(getString(R.string.prescriptions_infoheader_text)) { toggleTooltip() }),
                        0
                    )

                    if (active.isNotEmpty()) {
                        // Each row reads dataLayer.residualPrescriptionMedications at the time it
                        // is built, so later changes show only after the next updateView.
                        active.forEach { activePM ->
                            prescriptionAdapter?.add(
                                PrescriptionActiveRow(
                                    PrescriptionRowData(
                                        activePM,
                                        dataLayer.residualPrescriptionMedications,
                                        ::onClickPrescriptionDetails
                                    )
                                ), 1
                            )
                        }
                    } else {
                        // An empty active list still shows the info row above this placeholder.
                        prescriptionAdapter?.add(NoContentActiveRow(R.string.prescription_nocontent_active), 1)
                    }

                    // Tab 1's title counts effectuated prescriptions with its own plural resource.
                    getTabAt(1)!!.text = resources.getQuantityString(
                        R.plurals.numberOfEffectuatedPrescriptions,
                        effectuated.size,
                        effectuated.size
                    )

                    // This list has no info row, so its rows and its placeholder both use index 0.
                    if (effectuated.isNotEmpty()) {
                        effectuated.forEach { effectuatedPM ->
                            effectuationsAdapter?.add(
                                PrescriptionEffectuatedRow(
                                    PrescriptionEffectuatedRowData(
                                        effectuatedPM,
                                        ::showEffectuationDetails
                                    )
                                ), 0
                            )
                        }
                    } else {
                        effectuationsAdapter?.add(NoContentDoneRow(R.string.prescription_nocontent_done), 0)
                    }
                }
            }
        }

    }

    /**
     * Scrolls only the active list. It does nothing if that adapter was cached as null.
     */
    fun scrollToTop(){
        prescriptionAdapter?.smoothScrollToSection(0)
    }

    /**
     * Runs through launchInUi under the label "toggleTooltip". Going by this code, it shows the
     * dialog each time it is called and never hides it. getBaseActivity()!! throws if no base
     * activity is present when the block runs.
     */
    private fun toggleTooltip() = launchInUi("toggleTooltip") {
        TooltipDialog.showTooltipView(getBaseActivity()!!, getString(R.string.prescriptions_info_content))
    }

}
