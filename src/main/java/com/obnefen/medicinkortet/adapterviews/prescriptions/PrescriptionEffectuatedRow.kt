/*
 * Turns one effectuated prescription into a list row. The base render model inflates the binding
 * through the supplied inflate reference and then calls renderFunction with the bound views and
 * the row data. renderFunction copies the drug name, strength, formatted date and creating
 * organisation's name onto the views. It also hands the same effectuation to the data's callback
 * when the row is tapped.
 */
package com.obnefen.medicinkortet.adapterviews.prescriptions

import android.view.LayoutInflater
import android.view.ViewGroup

import com.bravolor.android.kotlin.views.databinding.adapters.BaseRenderModel
import com.bravolor.android.kotlin.views.databinding.adapters.BaseViewHolderItem
import com.bravolor.android.kotlin.views.extensions.setOnclickAsync
import com.obnefen.medicinkortet.bll.formatStrength
import com.obnefen.medicinkortet.bll.drugName
import com.obnefen.medicinkortet.databinding.PrescriptionEffectuatedRowBinding
import com.obnefen.medicinkortet.utils.fonts_and_strings.StringUtils

class PrescriptionEffectuatedRow(data: PrescriptionEffectuatedRowData) :
    BaseRenderModel<PrescriptionEffectuatedRowData, PrescriptionEffectuatedRowBinding>(
        data,
        PrescriptionEffectuatedRowBinding::class.java
    ) {
    override fun getInflaterFunction(): (LayoutInflater, ViewGroup?, Boolean) -> PrescriptionEffectuatedRowBinding =
        PrescriptionEffectuatedRowBinding::inflate

    override fun renderFunction(
        view: PrescriptionEffectuatedRowBinding,
        model: PrescriptionEffectuatedRowData,
        viewHolder: BaseViewHolderItem<PrescriptionEffectuatedRowBinding>
    ) {
        // When the effectuation has no drug, both the name and strength views get null text, so
        // they show nothing.
        view.prescriptionDoneDrug.text = model.prescription.drug?.drugName
        view.prescriptionDoneStrength.text = model.prescription.drug?.formatStrength()
        view.prescriptionDoneDeliveredDate.text = StringUtils.formatDate(model.prescription.dateTime)
        // The drugstore view shows the organisation recorded as the creator of this effectuation.
        view.prescriptionDoneDrugstore.text = model.prescription.created.by.organisation.name
        view.root.setOnclickAsync { model.onClick(model.prescription) }
    }
}
