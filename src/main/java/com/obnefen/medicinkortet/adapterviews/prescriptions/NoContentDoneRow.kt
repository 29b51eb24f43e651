/*
 * Shows a placeholder row in the done section, whose data is a string resource id written into the
 * row's text view on each bind.
 */
package com.obnefen.medicinkortet.adapterviews.prescriptions

import com.bravolor.android.kotlin.views.databinding.adapters.BaseRenderModel
import com.bravolor.android.kotlin.views.databinding.adapters.BaseViewHolderItem
import com.obnefen.medicinkortet.databinding.RowNocontentDoneBinding

class NoContentDoneRow(text: Int) :
	BaseRenderModel<Int, RowNocontentDoneBinding>(
		data = text,
		clazz = RowNocontentDoneBinding::class.java
	) {
	override fun renderFunction(
		view: RowNocontentDoneBinding,
		model: Int,
		viewHolder: BaseViewHolderItem<out RowNocontentDoneBinding>
	) {
		// The Int goes to setText as a resource id, so it must name a string resource.
		view.nocontentText.setText(model)
	}

	override fun getInflaterFunction(): (android.view.LayoutInflater, android.view.ViewGroup?, Boolean) -> RowNocontentDoneBinding = RowNocontentDoneBinding::inflate
}
