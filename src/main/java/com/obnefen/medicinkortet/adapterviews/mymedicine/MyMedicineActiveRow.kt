package com.obnefen.medicinkortet.adapterviews.mymedicine

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

import com.bravolor.android.kotlin.views.databinding.adapters.BaseRenderModel
import com.bravolor.android.kotlin.views.databinding.adapters.BaseViewHolderItem
import com.bravolor.android.kotlin.views.extensions.gone
import com.bravolor.android.kotlin.views.extensions.setOnclickAsync
import com.bravolor.android.kotlin.views.extensions.visible
import com.obnefen.medicinkortet.R
import com.obnefen.medicinkortet.bll.getDrugDosage
import com.obnefen.medicinkortet.bll.getDrugName
import com.obnefen.medicinkortet.bll.getDrugMedicationState
import com.obnefen.medicinkortet.bll.getDrugStrength
import com.obnefen.medicinkortet.bll.getMostRecentEffectuationOnPrescription
import com.obnefen.medicinkortet.bll.hasAdvancedPauseAndShouldHaveBadge
import com.obnefen.medicinkortet.bll.hasAdvancedPauseAndShouldHaveText
import com.obnefen.medicinkortet.bll.hasAdvancedPauseString
import com.obnefen.medicinkortet.databinding.MymedicineActiveRowBinding
import com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.bll.VKAFollowUpStatus
import com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.bll.getVKAFollowUpInfo

/**
 * Renders one active medication row, and it can be rebound to a recycled view, so every view whose
 * visibility changes is reset to a known state on each render.
 */
class MyMedicineActiveRow(data: MyMedicineActiveRowData) :
    BaseRenderModel<MyMedicineActiveRowData, MymedicineActiveRowBinding>(
        data,
        MymedicineActiveRowBinding::class.java
    ) {
    override fun getInflaterFunction(): (inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) -> MymedicineActiveRowBinding = MymedicineActiveRowBinding::inflate

    override fun renderFunction(view: MymedicineActiveRowBinding,
        model: MyMedicineActiveRowData,
        viewHolder: BaseViewHolderItem<out MymedicineActiveRowBinding>
    ) = with(view) {
        // The status drives both the icon and the label, so both always come from the same state.
        val status = model.dm.getDrugMedicationState()

        // root can be found through here.
        val context = root.context

        // apply the status text and icon.
        myMedicineStatusIcon.setImageResource(status.resId)
        myMedicineStatusLabel.text = context.getText(status.labelId)

        // apply drug name and info
        myMedicineDrug.text = model.dm.getDrugName()
        myMedicineStrength.text = model.dm.getDrugStrength()
        myMedicineDosage.text = model.dm.getDrugDosage(context)

        // and render the text label and drug name, but only if it is valid.
        val lastEffectuated = model.dm.getMostRecentEffectuationOnPrescription()?.drug

        // drug name can be set.
        if (lastEffectuated != null) {
            // This branch calls visible() on the label and text view, so a recycled row
            // hidden by the else branch shows them again when a later drug has an
            // effectuation.
            myMedicineLastEffectuatedDrugLabel.visible()
            myMedicineLastEffectuatedDrug.visible()
            myMedicineLastEffectuatedDrug.text = lastEffectuated.getDrugName()
        } else {
            // else, hide the drug name label and text view.
            myMedicineLastEffectuatedDrugLabel.gone()
            myMedicineLastEffectuatedDrug.gone()
        }

        // apply hidden visibilities
        badge.gone()
        // Both are hidden before the pause check so that a row reused from a paused drug does not
        // keep showing its notice or badge.
        myMedicineNoticeLayout.gone()

        // if this has the advanced pause, then the notice should be shown.
        if (hasAdvancedPauseAndShouldHaveText(model.dm)) {
            myMedicineNoticeLayout.visible()
            myMedicineNotice.text = hasAdvancedPauseString(model.dm, context)

            // should the badge be shown?
            if (hasAdvancedPauseAndShouldHaveBadge(model.dm)) {
                // The badge is only ever shown inside the notice branch, so it never appears
                // without the notice text.
                badge.visible()
            }
        }

        // execute callback when the background of the cell is clicked.
        root.setOnclickAsync { model.onClick(model.dm) }

        // if there is something further to report on.
        val vkaInfo = model.dm.getVKAFollowUpInfo()

        // reset
        myMedicineVkaHeading.gone()
        // Both VKA views are hidden first so that only PLANNED and WARNING make them visible; any
        // other status leaves them hidden.
        myMedicineVkaText.gone()

        when (vkaInfo.status) {
            VKAFollowUpStatus.PLANNED -> {
                // The visible text uses the short form and contentDescription uses the long form
                // for screen readers.
                myMedicineVkaText.text = vkaInfo.toPresentationString(false)
                myMedicineVkaText.contentDescription = vkaInfo.toPresentationString(true)
                val color = ContextCompat.getColor(context, R.color.lightText)
                // For PLANNED the heading and the text get different colours, lightText and
                // darkText, while WARNING uses red for both.
                myMedicineVkaHeading.setTextColor(color)

                val darkTextColor = ContextCompat.getColor(context, R.color.darkText)
                myMedicineVkaText.setTextColor(darkTextColor)
                val drawable = AppCompatResources.getDrawable(context, R.drawable.ic_calendar_24)
                // The drawable is placed at the start (left) of the heading; passing null for the
                // other three sides clears any drawable set there before.
                myMedicineVkaHeading.setCompoundDrawablesWithIntrinsicBounds(
                    drawable,
                    null,
                    null,
                    null
                )

                // now it will show up.
                myMedicineVkaHeading.visible()
                myMedicineVkaText.visible()
            }
            VKAFollowUpStatus.WARNING -> {
                myMedicineVkaText.text = vkaInfo.toPresentationString(false)
                myMedicineVkaText.contentDescription = vkaInfo.toPresentationString(true)
                val color = ContextCompat.getColor(context, R.color.redThemeColor)
                myMedicineVkaHeading.setTextColor(color)
                myMedicineVkaText.setTextColor(color)
                val drawable =
                    AppCompatResources.getDrawable(context, R.drawable.ic_calendar_warning_24)!!
                myMedicineVkaHeading.setCompoundDrawablesWithIntrinsicBounds(
                    drawable,
                    null,
                    null,
                    null
                )

                // now it will show up.
                myMedicineVkaHeading.visible()
                myMedicineVkaText.visible()
            }
            else -> {
                // no actions needed.
            }
        }
    }
}
