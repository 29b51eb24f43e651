/*
 * Renders a finished-treatment list row: the inflater builds MymedicineDoneRowBinding, then
 * renderFunction fills drug name, strength and stop date from the row data's medication, and a tap
 * on the row passes that medication to its onClick.
 */
package com.obnefen.medicinkortet.adapterviews.mymedicine

import android.view.LayoutInflater
import android.view.ViewGroup

import com.bravolor.android.kotlin.views.databinding.adapters.BaseRenderModel
import com.bravolor.android.kotlin.views.databinding.adapters.BaseViewHolderItem
import com.bravolor.android.kotlin.views.extensions.setOnclickAsync
import com.obnefen.medicinkortet.R
import com.obnefen.medicinkortet.bll.getDrugName
import com.obnefen.medicinkortet.bll.getDrugStrength
import com.obnefen.medicinkortet.bll.getTreatmentStopDate
import com.obnefen.medicinkortet.databinding.MymedicineDoneRowBinding

class MyMedicineDoneRow(val data: MyMedicineDoneRowData) :
    BaseRenderModel<MyMedicineDoneRowData, MymedicineDoneRowBinding>(
        data,
        MymedicineDoneRowBinding::class.java
    ) {
    override fun getInflaterFunction():
            (inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) -> MymedicineDoneRowBinding =
        MymedicineDoneRowBinding::inflate

    override fun renderFunction(view: MymedicineDoneRowBinding,
        model: MyMedicineDoneRowData,
        viewHolder: BaseViewHolderItem<out MymedicineDoneRowBinding>
    ) = with(view) {
        // apply data values
        myMedicineDoneDrug.text = model.dm.getDrugName()
        // The binding root's context resolves the localized titles for the strength and
        // treatment-end views.
        val context = root.context
        myMedicineDoneStrength.setTitle(context.getString(R.string.myMedicine_strength_label))
        myMedicineDoneStrength.setValue(model.dm.getDrugStrength())
        myMedicineDoneTreatmentEnd.setTitle(context.getString(R.string.myMedicine_label_treatment_finish))
        myMedicineDoneTreatmentEnd.setValue(model.dm.getTreatmentStopDate())

        // Set on each bind, so the listener captures the current model rather than one from a
        // recycled row.
        root.setOnclickAsync { model.onClick(model.dm) }
    }
}
