/*
 * Renders one list row stating how many loose prescriptions exist, using a pluralised string that
 * also becomes the row's accessibility description. Clicks go through setOnclickAsync to the
 * model's onClick.
 */
package com.obnefen.medicinkortet.adapterviews.mymedicine

import android.view.LayoutInflater
import android.view.ViewGroup

import com.bravolor.android.kotlin.views.databinding.adapters.BaseRenderModel
import com.bravolor.android.kotlin.views.databinding.adapters.BaseViewHolderItem
import com.bravolor.android.kotlin.views.extensions.setOnclickAsync
import com.obnefen.medicinkortet.R
import com.obnefen.medicinkortet.databinding.LoosePrescriptionsRowBinding

class LoosePrescriptionsRow(data: LoosePrescriptionsData)
    : BaseRenderModel<LoosePrescriptionsData, LoosePrescriptionsRowBinding>(data, LoosePrescriptionsRowBinding::class.java) {

    /**
     * Returns the generated binding's inflate method as the factory for this row's binding.
     */
    override fun getInflaterFunction(): (LayoutInflater, ViewGroup, Boolean) -> LoosePrescriptionsRowBinding =
        LoosePrescriptionsRowBinding::inflate

    override fun renderFunction(
        view: LoosePrescriptionsRowBinding,
        model: LoosePrescriptionsData,
        viewHolder: BaseViewHolderItem<out LoosePrescriptionsRowBinding>
    ) {
        // Localisation
        var loosePrescriptionRowText = view.root.context
            .resources.getQuantityString(
                R.plurals.numberOfLoosePrescriptions,
                model.amountOfLoosePrescriptions, model.amountOfLoosePrescriptions)
        // The count goes to getQuantityString twice, once to choose the plural form and once as
        // the format argument, so with English rules 1 takes the singular form and 3 takes the
        // plural form filled with 3.
        view.loosePrescriptionsRowText.text = loosePrescriptionRowText
        view.root.contentDescription = loosePrescriptionRowText

        // Clicking the row passes the info button to the click handler
        view.root.setOnclickAsync {
            model.onClick(view.loosePrescriptionsInfoButton)
        }
    }
}
