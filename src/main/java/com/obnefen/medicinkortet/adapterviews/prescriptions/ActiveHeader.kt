/*
 * Binds an ActiveHeaderData to the active-section header layout, putting either a count-formatted
 * plural or a plain string resource into its single text view.
 */
package com.obnefen.medicinkortet.adapterviews.prescriptions

import com.bravolor.android.kotlin.views.databinding.adapters.BaseRenderModel
import com.bravolor.android.kotlin.views.databinding.adapters.BaseViewHolderItem
import com.obnefen.medicinkortet.databinding.HeaderActiveBinding

class ActiveHeader(data: ActiveHeaderData) :
	BaseRenderModel<ActiveHeaderData, HeaderActiveBinding>(
		data = data,
		clazz = HeaderActiveBinding::class.java
	) {
	override fun renderFunction(
		view: HeaderActiveBinding,
		model: ActiveHeaderData,
		viewHolder: BaseViewHolderItem<out HeaderActiveBinding>
	) {
		val count = model.count
		// With a count, string must be a plurals id, so count 3 picks the form for 3 and fills 3
		// into it; a null count reads string as a plain string id.
		if (count != null)
		{
			view.activeheaderText.setText(
				view.root.context.resources.getQuantityString(
					model.string,
					count.toInt(),
					count
				)
			)
		}
		else view.activeheaderText.setText(model.string)
	}

	override fun getInflaterFunction(): (android.view.LayoutInflater, android.view.ViewGroup?, Boolean) -> HeaderActiveBinding = HeaderActiveBinding::inflate
}
