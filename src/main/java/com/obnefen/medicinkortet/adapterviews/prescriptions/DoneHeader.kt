/*
 * Binds a DoneHeaderData to the done-section header layout, filling its one text view from a
 * resource id, and formatting it as a quantity string when a count is given.
 */
package com.obnefen.medicinkortet.adapterviews.prescriptions

import com.bravolor.android.kotlin.views.databinding.adapters.BaseRenderModel
import com.bravolor.android.kotlin.views.databinding.adapters.BaseViewHolderItem
import com.obnefen.medicinkortet.databinding.HeaderDoneBinding

class DoneHeader(data: DoneHeaderData) :
    BaseRenderModel<DoneHeaderData, HeaderDoneBinding>(
        data = data,
        clazz = HeaderDoneBinding::class.java
    ) {
    override fun renderFunction(
        view: HeaderDoneBinding,
        model: DoneHeaderData,
        viewHolder: BaseViewHolderItem<out HeaderDoneBinding>
    ) {
        val count = model.count
        // A non-null count makes stringRes a plurals id, with count choosing the plural form and
        // filling the format; null means stringRes is a plain string id.
        if (count != null)
        {
            view.doneheaderText.setText(
                view.root.context.resources.getQuantityString(
                    model.stringRes,
                    count.toInt(),
                    count
                )
            )
        }
        else view.doneheaderText.setText(model.stringRes)
    }

    override fun getInflaterFunction(): (android.view.LayoutInflater, android.view.ViewGroup?, Boolean) -> HeaderDoneBinding = HeaderDoneBinding::inflate
}
