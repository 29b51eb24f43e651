/*
 * Binds an ErrorData to an inflated ErrorBinding row in a BaseRenderModel-based list and shows its
 * text.
 */
package com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.adapterviews.prescriptions

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bravolor.android.kotlin.views.databinding.adapters.BaseRenderModel
import com.bravolor.android.kotlin.views.databinding.adapters.BaseViewHolderItem
import com.obnefen.medicinkortet.databinding.ErrorBinding
import kotlin.reflect.KFunction3

class ErrorRow(data: ErrorData) : BaseRenderModel<ErrorData, ErrorBinding>(data,
        ErrorBinding::class.java) {
    /**
     * Gives the base class the generated inflate(inflater, parent, attachToParent) method that
     * creates bindings.
     */
    override fun getInflaterFunction(): KFunction3<LayoutInflater, ViewGroup, Boolean, ErrorBinding>
            = ErrorBinding::inflate

    override fun renderFunction(
            view: ErrorBinding,
            model: ErrorData,
            viewHolder: BaseViewHolderItem<out ErrorBinding>)
    {
        // A null text skips the assignment, so the view keeps whatever it already shows.
        model.text?.let { view.textView.text = it }
    }
}
