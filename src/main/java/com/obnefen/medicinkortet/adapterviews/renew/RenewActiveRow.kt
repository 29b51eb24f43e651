/*
 * Renders one renewable drug as a list row: the base model inflates RenewActiveRowBinding through
 * getInflaterFunction, then renderFunction copies the RenewActiveRowData fields into the views.
 * Whether the renew button or the not-possible card shows follows from isRenewPossible, so one
 * binding serves both states. Every optional view is set in both branches because rows are reused.
 */
package com.obnefen.medicinkortet.adapterviews.renew

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.bravolor.android.kotlin.views.databinding.adapters.BaseRenderModel
import com.bravolor.android.kotlin.views.databinding.adapters.BaseViewHolderItem
import com.bravolor.android.kotlin.views.extensions.gone
import com.bravolor.android.kotlin.views.extensions.visible
import com.obnefen.medicinkortet.databinding.RenewActiveRowBinding

class RenewActiveRow(data: RenewActiveRowData) :
    BaseRenderModel<RenewActiveRowData, RenewActiveRowBinding>(data, RenewActiveRowBinding::class.java) {

    override fun getInflaterFunction(): (LayoutInflater, ViewGroup?, Boolean) -> RenewActiveRowBinding =
        RenewActiveRowBinding::inflate

    override fun renderFunction(
        view: RenewActiveRowBinding,
        model: RenewActiveRowData,
        viewHolder: BaseViewHolderItem<out RenewActiveRowBinding>
    ) {
        view.renewActiveDrug.text = model.drugName
        view.renewActiveForm.text = model.form
        view.renewActiveStrength.text = model.strength
        view.renewActiveActiveSubstances.text = model.activeSubstances
        view.renewActiveIndication.text = model.indication

        // Label and value are toggled together, so the label never shows without a drug name
        // beside it.
        val recentlyEffectuated = model.recentlyEffectuatedDrug
        if (recentlyEffectuated != null) {
            view.renewActiveLastEffectuatedDrugLabel.visible()
            view.renewActiveLastEffectuatedDrug.visible()
            view.renewActiveLastEffectuatedDrug.text = recentlyEffectuated
        } else {
            // Rows are recycled, so these are hidden here and made visible again in the other
            // branch.
            view.renewActiveLastEffectuatedDrugLabel.gone()
            view.renewActiveLastEffectuatedDrug.gone()
        }

        if (model.isRenewPossible) {
            view.renewActiveButton.visible()
            view.renewNotPossibleCard.gone()

            view.renewActiveButton.updateWith(model.renewStatusTitleInfo)
            // The !! holds because this branch runs only when isRenewPossible, which is defined as
            // onPressed being non-null.
            view.renewActiveButton.setOnClickListener {
                model.onPressed!!.invoke()
            }
        } else {
            view.renewNotPossibleCard.visible()
            view.renewActiveButton.gone()

            // The title text doubles as the card heading, and a null detailed description leaves
            // the description view empty.
            view.renewNotPosibleHeading.text = model.renewStatusTitleInfo.text
            view.renewNotPosibleDescription.text = model.renewStatusDetailedDescription
        }
    }
}

/**
 * Sets contentDescription alongside the text so accessibility services announce the status
 * description rather than the visible text.
 */
private fun TextView.updateWith(renewStatus: RenewStatusPresentationInfo) {
    this.text = renewStatus.text
    this.contentDescription = renewStatus.contentDescription
}
