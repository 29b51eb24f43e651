/*
 * Shows one medication record, the screen's data, as a read-only details screen. useBinding sets
 * up the toolbar and then calls populateActivity, which fills the status row and the value rows
 * and builds three collapsible sections: treatment, LMO and connected prescriptions. Each section
 * header gets two things: a click handler that toggles the section, and an accessibility delegate
 * that reads the section's isShown state each time. The three toggle methods keep the shadow, the
 * content visibility and the chevron in step, and they scroll to the bottom when a section opens.
 */
package com.obnefen.medicinkortet.activities

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.app.ActivityCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.bravolor.android.kotlin.views.extensions.gone
import com.bravolor.android.kotlin.views.extensions.setOnclickAsync
import com.bravolor.android.kotlin.views.extensions.visible
import com.bravolor.android.kotlin.views.extensions.visibleOrGone
import com.obnefen.medicinkortet.R
import com.obnefen.medicinkortet.bll.formatDosageEnd
import com.obnefen.medicinkortet.bll.formatDosageStart
import com.obnefen.medicinkortet.bll.formatStrength
import com.obnefen.medicinkortet.bll.getActiveSubstances
import com.obnefen.medicinkortet.bll.getAtcCode
import com.obnefen.medicinkortet.bll.getDosageTextFormatted
import com.obnefen.medicinkortet.bll.getDrugMedicationState
import com.obnefen.medicinkortet.bll.getDrugName
import com.obnefen.medicinkortet.bll.getDrugStrength
import com.obnefen.medicinkortet.bll.getFormText
import com.obnefen.medicinkortet.bll.getIndicationText
import com.obnefen.medicinkortet.bll.getReimbursementClauseString
import com.obnefen.medicinkortet.bll.getRelatedPrescriptionsFromDrugMedicationType
import com.obnefen.medicinkortet.bll.getTreatmentStartDate
import com.obnefen.medicinkortet.bll.getTreatmentStopDate
import com.obnefen.medicinkortet.bll.hasAdvancedPauseAndShouldHaveBadge
import com.obnefen.medicinkortet.bll.hasAdvancedPauseAndShouldHaveText
import com.obnefen.medicinkortet.bll.hasAdvancedPauseString
import com.obnefen.medicinkortet.bll.hasNegativeConsentString
import com.obnefen.medicinkortet.bll.hasOpenPrescriptionsToString
import com.obnefen.medicinkortet.bll.isOpenPrescription
import com.obnefen.medicinkortet.bll.mayBeSubstituted
import com.obnefen.medicinkortet.bll.sortPrescriptionsByCreatedDate
import com.obnefen.medicinkortet.databinding.ActivityMyMedicineDetailsBinding
import com.obnefen.medicinkortet.utils.fonts_and_strings.StringUtils
import com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.activities.BaseActivityWithData
import com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.bll.showNoPlannedDosageWarning
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4.DrugMedicationType

/**
 * The screen's data is typed as DrugMedicationType, and every populate method below reads from
 * that data.
 */
class MyMedicineDetailsActivity : BaseActivityWithData<ActivityMyMedicineDetailsBinding, DrugMedicationType>(true) {

    /**
     * Returns the generated inflate function reference rather than a ready binding instance.
     */
    override fun createBinding(): (LayoutInflater) -> ActivityMyMedicineDetailsBinding = ActivityMyMedicineDetailsBinding::inflate

    /**
     * The toolbar must be installed as the support action bar before supportActionBar is read on
     * the next line, because otherwise it is null and the apply block is skipped.
     */
    override fun useBinding() {

        setSupportActionBar(binding.toolbar)

        supportActionBar?.apply {
            // The bar's own title is cleared because the visible heading is set on titleTextView
            // instead.
            title = null
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_arrow_back_36dp)
            setHomeActionContentDescription(R.string.home_action_content_Description)
        }

        binding.titleTextView.text = getString(R.string.details)
        // The app bar and toolbar are made non-clickable so they do not react to taps as a whole.
        binding.myMedicineAppBarLayout.isClickable = false
        binding.toolbar.isClickable = false

        populateActivity()
    }

    private fun populateActivity() {

        // Populate status row

        data.getDrugMedicationState().let {
            // The medication state provides both a drawable resource and a string resource, so the
            // status icon and the status label always come from the same state.
            binding.myMedicineDetailStatusIcon.setImageResource(it.resId)
            binding.myMedicineDetailStatusText.setText(it.labelId)
        }

        // The notice row is shown only for an advanced pause that should have text, and the badge
        // needs a second, separate check as well.
        if (hasAdvancedPauseAndShouldHaveText(data)) {

            if (hasAdvancedPauseAndShouldHaveBadge(data)) binding.myMedicineDetailStatusBadge.visible()
            binding.myMedicineDetailNoticeLayout.visible()
            // The notice text is built with the application context because it resolves string
            // resources.
            binding.myMedicineDetailNotice.text = hasAdvancedPauseString(data, applicationContext)

        }

        // Populate title and value rows under status

        binding.myMedicineDetailOpenPrescriptions.title = getString(R.string.myMedicine_label_open_prescriptions)
        // The open-prescription and privacy-marking values are strings built from the data using
        // context resources, not raw flags.
        binding.myMedicineDetailOpenPrescriptions.value = hasOpenPrescriptionsToString(data, applicationContext)
        binding.myMedicineDetailPrivacyMarked.title = getString(R.string.myMedicine_label_privacy_marked)
        binding.myMedicineDetailPrivacyMarked.value = hasNegativeConsentString(data, applicationContext)
        binding.myMedicineDetailDrugname.text = data.getDrugName()
        binding.myMedicineDetailForm.title = getString(R.string.myMedicine_label_form)
        binding.myMedicineDetailForm.value = data.getFormText()
        binding.myMedicineDetailStrength.title = getString(R.string.myMedicine_strength_label)
        binding.myMedicineDetailStrength.value = data.getDrugStrength()
        binding.myMedicineDetailDosageStart.title = getString(R.string.myMedicine_label_dosage_start)
        binding.myMedicineDetailDosageStart.value = data.formatDosageStart()
        binding.myMedicineDetailDosageStop.title = getString(R.string.myMedicine_label_dosage_finish)
        binding.myMedicineDetailDosageStop.value = data.formatDosageEnd()
        // Removes three-space indentation after each line break, so "Morning\n   1 tablet" becomes
        // "Morning\n1 tablet".
        binding.myMedicineDetailDosage.text = data.getDosageTextFormatted(applicationContext).replace("\n   ", "\n")
        // The no-planned-dosage warning is shown or hidden purely from the data.
        binding.myMedicineDetailVkaWarning.visibleOrGone(data.showNoPlannedDosageWarning())

        // Each of the three setup calls fills its own section and attaches its own header
        // listeners.
        setupFirstDropdown()
        setupLmoDropdown()
        setupConnectedPrescriptions()

    }

    /**
     * Treatment & Indication contents
     */
    private fun setupFirstDropdown() {

        // The shadow starts hidden and is shown again only by toggleContents when the section is
        // opened.
        binding.myMedicineTreatment.treatmentShadow.gone()

        // Treatment
        binding.myMedicineTreatment.myMedicineDetailTreatmentStart.title = getString(R.string.myMedicine_label_treatment_start)
        // The treatment start and stop values are filled from the data's treatment dates,
        // separately from the dosage start and stop above.
        binding.myMedicineTreatment.myMedicineDetailTreatmentStart.value = data.getTreatmentStartDate()
        binding.myMedicineTreatment.myMedicineDetailTreatmentStop.title = getString(R.string.myMedicine_label_treatment_finish)
        binding.myMedicineTreatment.myMedicineDetailTreatmentStop.value = data.getTreatmentStopDate()

        // Indication
        binding.myMedicineTreatment.myMedicineDetailCollapsableHeader1.text = data.getIndicationText().capitalize()

        // Administration
        binding.myMedicineTreatment.myMedicineDetailAdministration.title = getString(R.string.myMedicine_label_admininistration)
        // The administration value is the route's text, read directly from the data without
        // formatting.
        binding.myMedicineTreatment.myMedicineDetailAdministration.value = data.routeOfAdministration.text

        // May be substituted
        binding.myMedicineTreatment.myMedicineDetailMayBeSubstituted.text = mayBeSubstituted(data, baseContext)

        // Grants Clause
        binding.myMedicineTreatment.myMedicineDetailGrantsClause.root.gone()
        // The grants-clause row was hidden just before and becomes visible only when a
        // reimbursement clause string exists; its first letter is then uppercased.
        data.getReimbursementClauseString()?.let {
            binding.myMedicineTreatment.myMedicineDetailGrantsClause.root.visible()
            binding.myMedicineTreatment.myMedicineDetailGrantsClause.title = getString(R.string.prescription_detail_label_grantsClause)
            binding.myMedicineTreatment.myMedicineDetailGrantsClause.value =  it.capitalize()
        }

        // Click listeners
        binding.myMedicineTreatment.myMedicineDetailCollapsableHeader2.setOnclickAsync { toggleContents() }
        // The lambda reads the content's isShown at the moment the accessibility node is built, so
        // announcements follow the current open or closed state.
        setupAccordionForAccessibility(viewToSetup = binding.myMedicineTreatment.myMedicineDetailCollapsableHeader2) {
            binding.myMedicineTreatment.myMedicineDetailCollapsableContent1.isShown
        }

    }

    /**
     * Replaces the view's accessibility delegate so that screen readers describe the header as a
     * drawer and label the click action with what a tap will do. The default messages are Danish,
     * matching the role text.
     */
    private fun setupAccordionForAccessibility(
        viewToSetup: View,
        closeMessage: String = "for at lukke detaljer",
        openMessage: String = "for at åbne detaljer",
        isOpen: () -> Boolean
    ) {
        ViewCompat.setAccessibilityDelegate(
            viewToSetup,
            object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(
                    host: View,
                    info: AccessibilityNodeInfoCompat
                ) {
                    super.onInitializeAccessibilityNodeInfo(host, info)

                    // The role reads "Skuffe, Åben" when isOpen returns true and "Skuffe, Lukket"
                    // otherwise.
                    info.roleDescription = "Skuffe, ${if (isOpen()) "Åben" else "Lukket"}"

                    // The label describes the next action: closeMessage when the section is open,
                    // openMessage when it is closed.
                    val openOrClosedActions = if (isOpen()) closeMessage else openMessage
                    // Adding ACTION_CLICK with a label gives the click a spoken description. The
                    // handler set with setOnclickAsync still performs the click.
                    info.addAction(
                        AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                            AccessibilityNodeInfoCompat.ACTION_CLICK, openOrClosedActions
                        )
                    )
                }
            })
    }


    /**
     * LMO contents
     */
    private fun setupLmoDropdown() {

        // As in the treatment section, the shadow is hidden until toggleLmo opens the content.
        binding.myMedicineLmoDetails.lmoDetailsShadow.gone()
        binding.myMedicineLmoDetails.myMedicineDetailActiveDrug.title = getString(R.string.myMedicine_label_active_drug)
        // The active substances and ATC code come straight from the data for display.
        binding.myMedicineLmoDetails.myMedicineDetailActiveDrug.value = data.getActiveSubstances()
        binding.myMedicineLmoDetails.myMedicineDetailAtcCode.title = getString(R.string.myMedicine_label_ATC_code)
        binding.myMedicineLmoDetails.myMedicineDetailAtcCode.value = data.getAtcCode()

        // Click listeners
        binding.myMedicineLmoDetails.myMedicineDetailCollapsableHeader2.setOnclickAsync { toggleLmo() }
        // The open state for this header is read from the LMO content container.
        setupAccordionForAccessibility(viewToSetup = binding.myMedicineLmoDetails.myMedicineDetailCollapsableHeader2) {
            binding.myMedicineLmoDetails.myMedicineDetailCollapsableContent2.isShown
        }

    }

    /**
     * Prescription related contents
     */
    private fun setupConnectedPrescriptions() {

        // The related prescriptions are collected from the data and then replaced by the list
        // sorted by created date, so rows are added in that order.
        var relatedPrescriptions = getRelatedPrescriptionsFromDrugMedicationType(data)
        relatedPrescriptions = relatedPrescriptions.sortPrescriptionsByCreatedDate()

        binding.myMedicineRelated.relatedShadow.gone()

        // Populate with prescriptions
        for (prescription in relatedPrescriptions) {

            // Each prescription gets its own freshly inflated row, and the cast requires the row
            // layout's root to be a LinearLayout.
            val layout = LayoutInflater.from(applicationContext).inflate(R.layout.mymedicine_details_prescription_row, null) as LinearLayout

            // Colors based on open/closed status
            layout.background = AppCompatResources.getDrawable(this, if (prescription.isOpenPrescription()) R.color.general_background_color else R.color.pink)

            // Drug name
            layout.findViewById<View>(R.id.my_medicine_detail_recyclerView_name).setTitleAndValue(getString(R.string.myMedicine_drugName_label), prescription.drug.getDrugName())
            // Dose
            layout.findViewById<View>(R.id.my_medicine_detail_recyclerView_strength).setTitleAndValue(getString(R.string.myMedicine_strength_label), prescription.drug.formatStrength())
            // Created Date
            layout.findViewById<View>(R.id.my_medicine_detail_recyclerView_createdDate).setTitleAndValue(getString(R.string.prescription_detail_label_createdBy), StringUtils.formatDate(prescription.created.dateTime))
            // Open
            layout.findViewById<View>(R.id.my_medicine_detail_recyclerView_open).setTitleAndValue(getString(R.string.prescription_detail_label_open), if (prescription.isOpenPrescription()) getString(R.string.prescription_detail_label_open_answer_yes) else getString(R.string.prescription_detail_label_open_answer_no))

            // Rows are appended to the container one by one, so the container's children match the
            // sorted list.
            binding.myMedicineRelated.myMedicineDetailCollapsableRecyclerview.addView(layout)
        }

        // populate with explanatory text of no prescriptions
        if(relatedPrescriptions.isEmpty()){
            // When there are no prescriptions, a single explanation row is added instead, so the
            // section is never empty.
            val layout = LayoutInflater.from(applicationContext).inflate(R.layout.explanationtext_row, null) as LinearLayout
            // The explanation text gets a typeface loaded from the assets folder on each call.
            layout.findViewById<TextView>(R.id.explanation_text).typeface = Typeface.createFromAsset(applicationContext.assets, "fonts/TitilliumWeb-Regular.ttf")
            binding.myMedicineRelated.myMedicineDetailCollapsableRecyclerview.addView(layout)
        }

        // Collapse the view
        binding.myMedicineRelated.myMedicineDetailCollapsableRecyclerview.gone()

        // Click listeners
        binding.myMedicineRelated.myMedicineDetailCollapsableConnectedPrescriptionsHeader.setOnclickAsync { toggleConnectedPrescriptions() }
        // Unlike the other two sections, the container that holds the rows also serves as the
        // collapsible content.
        setupAccordionForAccessibility(viewToSetup = binding.myMedicineRelated.myMedicineDetailCollapsableConnectedPrescriptionsHeader) {
            binding.myMedicineRelated.myMedicineDetailCollapsableRecyclerview.isShown
        }

    }

    /**
     * Helper function
     */
    private fun View.setTitleAndValue(title: String, value: String) {
        // Both lookups run inside the given row, so any row passed in must contain table_title and
        // table_value TextViews; otherwise setting text fails.
        val titleTextView = findViewById<TextView>(R.id.table_title)
        val valueTextView = findViewById<TextView>(R.id.table_value)
        titleTextView.text = title
        valueTextView.text = value
    }

    /**
     * Toggle contents
     */
    private fun toggleContents() {

        // isShown is true only when the view and all its ancestors are visible and attached, so it
        // is used here as the open or closed state.
        if (binding.myMedicineTreatment.myMedicineDetailCollapsableContent1.isShown) {
            binding.myMedicineTreatment.treatmentShadow.gone()
            binding.myMedicineTreatment.myMedicineDetailCollapsableContent1.gone()
            binding.myMedicineTreatment.myMedicineDetailCollapsableHeader1Chevron.background = AppCompatResources.getDrawable(this, R.drawable.icn_chevron)
            // When the section closes, focus moves to its header; when it opens, focus moves to
            // the revealed content.
            binding.myMedicineTreatment.myMedicineDetailCollapsableHeader2.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        } else {
            binding.myMedicineTreatment.treatmentShadow.visible()
            binding.myMedicineTreatment.myMedicineDetailCollapsableContent1.visible()
            binding.myMedicineTreatment.myMedicineDetailCollapsableHeader1Chevron.background = AppCompatResources.getDrawable(this, R.drawable.icn_chevron_up)
            binding.myMedicineTreatment.myMedicineDetailCollapsableContent1.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)

            // Opening scrolls down so the newly shown content comes into view.
            scrollToBottom()
        }

    }

    /**
     * Toggle LMO
     */
    private fun toggleLmo() {

        // Same open and close sequence as toggleContents, applied to the LMO views.
        if (binding.myMedicineLmoDetails.myMedicineDetailCollapsableContent2.isShown) {
            binding.myMedicineLmoDetails.lmoDetailsShadow.gone()
            binding.myMedicineLmoDetails.myMedicineDetailCollapsableContent2.gone()
            binding.myMedicineLmoDetails.myMedicineDetailCollapsableHeader2Chevron.background = AppCompatResources.getDrawable(this, R.drawable.icn_chevron)
            binding.myMedicineLmoDetails.myMedicineDetailCollapsableHeader2.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        } else {
            binding.myMedicineLmoDetails.lmoDetailsShadow.visible()
            binding.myMedicineLmoDetails.myMedicineDetailCollapsableContent2.visible()
            binding.myMedicineLmoDetails.myMedicineDetailCollapsableHeader2Chevron.background = AppCompatResources.getDrawable(this, R.drawable.icn_chevron_up)
            binding.myMedicineLmoDetails.myMedicineDetailCollapsableContent2.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)

            // Only the opening branch scrolls; closing leaves the scroll position unchanged.
            scrollToBottom()
        }

    }

    /**
     * Toggle Prescriptions
     */
    private fun toggleConnectedPrescriptions() {

        // Same open and close sequence, but the prescription row container itself is what gets
        // shown or hidden.
        if (binding.myMedicineRelated.myMedicineDetailCollapsableRecyclerview.isShown) {
            binding.myMedicineRelated.relatedShadow.gone()
            binding.myMedicineRelated.myMedicineDetailCollapsableRecyclerview.gone()
            binding.myMedicineRelated.myMedicineDetailCollapsableConnectedPrescriptionsChevron.background = AppCompatResources.getDrawable(this, R.drawable.icn_chevron)
            binding.myMedicineRelated.myMedicineDetailCollapsableConnectedPrescriptionsHeader.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        } else {
            binding.myMedicineRelated.relatedShadow.visible()
            binding.myMedicineRelated.myMedicineDetailCollapsableRecyclerview.visible()
            binding.myMedicineRelated.myMedicineDetailCollapsableConnectedPrescriptionsChevron.background = AppCompatResources.getDrawable(this, R.drawable.icn_chevron_up)
            binding.myMedicineRelated.myMedicineDetailCollapsableRecyclerview.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)

            scrollToBottom()
        }

    }

    /**
     * Called by all three toggles after they make a section visible.
     */
    private fun scrollToBottom() {
        // Scroll to the bottom
        binding.myMedicineScrollview.post { binding.myMedicineScrollview.scrollTo(0, binding.myMedicineScrollview.bottom) }
    }

    /**
     * The toolbar's up arrow finishes the screen through ActivityCompat so that any shared-element
     * transition can run; every other item goes to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) {
            // Returns true to mark the home item as handled.
            ActivityCompat.finishAfterTransition(this); true
        } else {
            super.onOptionsItemSelected(item)
        }

}
