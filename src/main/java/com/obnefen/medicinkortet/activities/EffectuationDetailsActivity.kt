/*
 * Shows a read-only detail screen for one effectuation record, which BaseActivityWithData supplies
 * as data. useBinding sets up the toolbar with a back arrow and then fills each text view through
 * the bll extension functions and StringUtils.formatDate. Choosing the up arrow finishes the
 * activity.
 */
package com.obnefen.medicinkortet.activities

import android.view.LayoutInflater
import android.view.MenuItem
import com.obnefen.medicinkortet.R
import com.obnefen.medicinkortet.bll.getEffectuationPackageQuantity
import com.obnefen.medicinkortet.bll.getEffectuationPackageSize
import com.obnefen.medicinkortet.bll.getDrugName
import com.obnefen.medicinkortet.bll.getFormText
import com.obnefen.medicinkortet.bll.formatStrength
import com.obnefen.medicinkortet.databinding.ActivityEffectuationDetailsBinding
import com.obnefen.medicinkortet.utils.fonts_and_strings.StringUtils
import com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.activities.BaseActivityWithData
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.EffectuationOnPrescriptionMedicationType

class EffectuationDetailsActivity : BaseActivityWithData<ActivityEffectuationDetailsBinding, EffectuationOnPrescriptionMedicationType>(true) {

    override fun createBinding(): (LayoutInflater) -> ActivityEffectuationDetailsBinding = ActivityEffectuationDetailsBinding::inflate
    override fun useBinding() {

        // The title is set on the toolbar before it becomes the support action bar, whose own
        // title is then set to null.
        binding.toolbar.setTitle(R.string.effectuation_detail_done_title)
        setSupportActionBar(binding.toolbar)

        supportActionBar?.apply {
            setTitle(null)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_arrow_back_36dp)
            setHomeActionContentDescription(R.string.home_action_content_Description)
        }

        binding.effectuationDetailsAppBarLayout.isClickable = false
        binding.toolbar.isClickable = false

        setupDetails()
    }

    private fun setupDetails() {
        // The drug fields use safe calls, so a missing drug leaves those views empty, because a
        // null text shows as blank.
        binding.effectuationDetailDrugname.text = data.drug?.getDrugName()
        // capitalize uppercases only the first character, e.g. "pharmacy" becomes "Pharmacy".
        binding.effectuationDetailMethod.text = data.effectuationMethod?.value?.capitalize()
        binding.effectuationDetailForm.text = data?.drug?.getFormText()?.capitalize()
        binding.effectuationDetailStrength.text = data?.drug?.formatStrength()
        binding.effectuationDetailPackageSize.text = data.getEffectuationPackageSize()
        binding.effectuationDetailQuantity.text = data.getEffectuationPackageQuantity()
        // Unlike the drug fields, the organisation name is read through created.by.organisation
        // with no safe calls.
        binding.effectuationDetailOrganization.text = data.created.by.organisation.name
        binding.effectuationDetailCreatedDate.text = StringUtils.formatDate(data.dateTime)
    }


    /**
     * android.R.id.home is the up arrow enabled in useBinding. Finishing returns to the previous
     * screen, and true marks the event consumed; other items fall through to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
