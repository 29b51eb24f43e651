/*
 * Renders one renewal request that has already been sent as a list row. renderFunction reads
 * everything from model.orderedPrescription through extension helpers for drug name, orderer,
 * recipient and status, and formats the creation date with StringUtils. A cancelled request shows
 * a cancelled-or-rejected status with its reason instead of the normal status text. The cancel
 * control appears only when isAlreadyOrdered is true, and tapping it hands the prescription to
 * model.onClick.
 */
package com.obnefen.medicinkortet.adapterviews.renew

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bravolor.android.kotlin.views.databinding.adapters.BaseRenderModel
import com.bravolor.android.kotlin.views.databinding.adapters.BaseViewHolderItem
import com.bravolor.android.kotlin.views.extensions.gone
import com.bravolor.android.kotlin.views.extensions.setOnclickAsync
import com.bravolor.android.kotlin.views.extensions.visible
import com.obnefen.medicinkortet.R
import com.obnefen.medicinkortet.bll.getDrugName
import com.obnefen.medicinkortet.bll.getOrderedBy
import com.obnefen.medicinkortet.bll.getRecipientOfOrder
import com.obnefen.medicinkortet.bll.getRenewRequestStatusText
import com.obnefen.medicinkortet.bll.isAlreadyOrdered
import com.obnefen.medicinkortet.databinding.RenewDoneRowBinding
import com.obnefen.medicinkortet.utils.fonts_and_strings.StringUtils

/**
 * Presents renew requests that have been made.
 */
class RenewDoneRow(data: RenewDoneRowData) :
    BaseRenderModel<RenewDoneRowData, RenewDoneRowBinding>(data, RenewDoneRowBinding::class.java) {

    override fun renderFunction(
        view: RenewDoneRowBinding,
        model: RenewDoneRowData,
        viewHolder: BaseViewHolderItem<out RenewDoneRowBinding>
    ) {
        val drugName : String= model.orderedPrescription.getDrugName()
        // capitalize upper-cases only the first character, so "abc" shows as "Abc".
        view.renewDoneDrug.text = drugName.capitalize()
        view.renewDoneOrderedDate.text = StringUtils.formatDate(model.orderedPrescription.created.dateTime)
        view.renewDoneOrderedBy.text = model.orderedPrescription.getOrderedBy(view.root.context)
        if (model.orderedPrescription.cancelledBy != null) {
            // The patient field of cancelledBy picks the wording: when it is set the cancelled
            // string is used, and when it is null the rejected string is used.
            var cancelledBy: String =
                view.root.context.getResources().getString(if (model.orderedPrescription.cancelledBy.patient != null) R.string.renew_orderstatus_cancelled else R.string.renew_orderstatus_rejected)
            // A non-empty reason is appended on its own line, so reason "X" gives the status
            // string, a newline, then "X", while null or empty reasons add nothing.
            if (model.orderedPrescription.cancellationReason != null
                && model.orderedPrescription.cancellationReason?.isNotEmpty() == true
            ) {
                cancelledBy += "\n" + model.orderedPrescription.cancellationReason
            }
            view.renewDoneStatus.text =cancelledBy
        } else {
            view.renewDoneStatus.setText(model.orderedPrescription.getRenewRequestStatusText())
        }
        view.renewDoneRecipient.text = model.orderedPrescription.getRecipientOfOrder()
        if (model.orderedPrescription.isAlreadyOrdered()) {
            view.renewDoneCancelRequest.visible()
            view.renewDoneCancelRequest.setOnclickAsync {
                model.onClick(model.orderedPrescription)
            }
        } else {
            // Hidden explicitly here so that a row bound earlier to a cancellable request does not
            // keep showing the control.
            view.renewDoneCancelRequest.gone()
        }
    }

    override fun getInflaterFunction(): (LayoutInflater, ViewGroup?, Boolean) -> RenewDoneRowBinding =
        RenewDoneRowBinding::inflate


}
