/*
 * Renders one active prescription row with drug name, strength, a validity line that depends on
 * whether the prescription has started, a bold dispensed summary and a click handler. Data comes
 * from PrescriptionRowData. Its residualPrescriptionMedication decides between the summary and a
 * loading indicator, and its callback receives the prescription when the row is tapped.
 */
package com.obnefen.medicinkortet.adapterviews.prescriptions

import com.bravolor.android.kotlin.views.databinding.adapters.BaseRenderModel
import com.bravolor.android.kotlin.views.databinding.adapters.BaseViewHolderItem
import com.bravolor.android.kotlin.views.extensions.gone
import com.bravolor.android.kotlin.views.extensions.setOnclickAsync
import com.bravolor.android.kotlin.views.extensions.visible
import com.obnefen.medicinkortet.R
import com.obnefen.medicinkortet.bll.TypeFaceCache
import com.obnefen.medicinkortet.bll.formatStrength
import com.obnefen.medicinkortet.bll.getDrugName
import com.obnefen.medicinkortet.bll.getEffectuationsLeftShort
import com.obnefen.medicinkortet.bll.isAfterNow
import com.obnefen.medicinkortet.databinding.PrescriptionActiveRow2Binding
import com.obnefen.medicinkortet.utils.fonts_and_strings.StringUtils

class PrescriptionActiveRow(data: PrescriptionRowData) :
	BaseRenderModel<PrescriptionRowData, PrescriptionActiveRow2Binding>(
		data = data,
		clazz = PrescriptionActiveRow2Binding::class.java
	) {
	override fun renderFunction(
		view: PrescriptionActiveRow2Binding,
		model: PrescriptionRowData,
		viewHolder: BaseViewHolderItem<out PrescriptionActiveRow2Binding>
	) {
		view.prescriptionActiveDrug2.text = model.prescription.drug.getDrugName()
		view.prescriptionActiveStrength2.text = model.prescription.drug.formatStrength()

		// A start date still in the future shows the full from - to range under the period label;
		// once started, only the end date appears under the valid-to label.
		if (model.prescription.validFromDate.date.isAfterNow()) {
			view.prescriptionActiveValidPeriodHeader2.text =
				view.root.context.getString(R.string.prescription_active_valid_period_label)

			view.prescriptionActiveCreatedDate2.text =
				StringUtils.formatDate(model.prescription.validFromDate.date) + " - " + StringUtils.formatDate(model.prescription.validToDate.date)
		} else {
			view.prescriptionActiveValidPeriodHeader2.text =
				view.root.context.getString(R.string.prescription_active_valid_to_date_label)

			view.prescriptionActiveCreatedDate2.text =
				StringUtils.formatDate(model.prescription.validToDate.date)
		}

		// The bold typeface is loaded through TypeFaceCache from the app assets.
		val bold1 = TypeFaceCache.getBoldFontPathTypeFace(view.root.context.assets)
		view.prescriptionActiveDispensed2.typeface = bold1

		// Both branches set both visibilities so a reused binding never keeps the other state.
		if (model.residualPrescriptionMedication != null) {
			// show dispensed text
			view.prescriptionActiveDispensed2.visible()
			view.prescriptionActiveDispensedLoading.gone()
			view.prescriptionActiveDispensed2.text = model.prescription.getEffectuationsLeftShort()

		} else {
			// show loading
			view.prescriptionActiveDispensed2.gone()
			view.prescriptionActiveDispensedLoading.visible()
		}

		// The listener is set on every render, so a tap passes the prescription of the model
		// currently bound.
		view.root.setOnclickAsync {
			model.callback(model.prescription)
		}
	}

	override fun getInflaterFunction(): (android.view.LayoutInflater, android.view.ViewGroup?, Boolean) -> PrescriptionActiveRow2Binding = PrescriptionActiveRow2Binding::inflate
}
