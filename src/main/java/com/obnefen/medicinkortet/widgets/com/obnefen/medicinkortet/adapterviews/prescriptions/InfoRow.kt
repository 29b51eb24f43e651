/*
 * Renders an InfoData into an InfoBinding row: the text goes into textView, and taps on the
 * prescriptionToptextInfo view call the data's callback.
 */
package com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.adapterviews.prescriptions

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bravolor.android.kotlin.views.databinding.adapters.BaseRenderModel
import com.bravolor.android.kotlin.views.databinding.adapters.BaseViewHolderItem
import com.obnefen.medicinkortet.databinding.InfoBinding
import kotlin.reflect.KFunction3

class InfoRow(data: InfoData) : BaseRenderModel<InfoData, InfoBinding>(data,
        InfoBinding::class.java) {
    override fun getInflaterFunction(): KFunction3<LayoutInflater, ViewGroup, Boolean, InfoBinding> = InfoBinding::inflate

    override fun renderFunction(
            view: InfoBinding,
            model: InfoData,
            viewHolder: BaseViewHolderItem<out InfoBinding>)
    {
        view.textView.text = model.text
        // The listener sits on prescriptionToptextInfo, not textView; each render replaces any
        // earlier listener on that view.
        view.prescriptionToptextInfo.setOnClickListener {
            model.callback(Unit)
        }
    }
}
