/*
 * Binds each PrescriptionMedicationType in the list to a row inflated from
 * prescription_active_row. Each row shows drug name and strength, a validity period whose form
 * depends on whether the prescription has started, and a dispensed field that stays a dash unless
 * residual data is ready and present. The list is read afresh on every count and bind.
 */
package com.obnefen.medicinkortet.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bravolor.android.kotlin.views.extensions.gone
import com.bravolor.android.kotlin.views.extensions.visible
import com.obnefen.medicinkortet.R
import com.obnefen.medicinkortet.bll.formatStrength
import com.obnefen.medicinkortet.bll.getDrugName
import com.obnefen.medicinkortet.bll.isAfterNow
import com.obnefen.medicinkortet.bll.getEffectuationsLeftLong
import com.obnefen.medicinkortet.bll.hasResidual
import com.obnefen.medicinkortet.bll.isResidualReady
import com.obnefen.medicinkortet.models.PrescriptionActiveRowHolder
import com.obnefen.medicinkortet.utils.fonts_and_strings.StringUtils

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PrescriptionMedicationType

/**
 * The context is used only for label strings, and prescriptions is indexed directly by adapter
 * position.
 */
class SimpleActivePrescriptionAdapter(
    private val context: Context,
    var prescriptions: List<PrescriptionMedicationType>
) : RecyclerView.Adapter<PrescriptionActiveRowHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): PrescriptionActiveRowHolder {
        // Passing the parent with attachToRoot false gives the row the parent's layout params and
        // leaves attaching it to RecyclerView.
        val shipmentView = LayoutInflater.from(viewGroup.context).inflate(
            R.layout.prescription_active_row, viewGroup, false
        )
        return PrescriptionActiveRowHolder(shipmentView)
    }

    override fun onBindViewHolder(viewHolder: PrescriptionActiveRowHolder, position: Int) {
        configureActiveRowHolder(viewHolder, position)
    }

    override fun getItemCount(): Int {
        return prescriptions.size
    }

    private fun configureActiveRowHolder(holder: PrescriptionActiveRowHolder, position: Int) {
        prescriptions[position].apply {

            holder.drugName.text = drug.getDrugName()
            holder.strength.text = drug.formatStrength()

            // A prescription starting in the future shows the full range, for example "start -
            // end", while one that has already started shows only its end date under a different
            // label.
            if (validFromDate.date.isAfterNow()) {
                holder.validPeriodHeader.text = context.getString(R.string.prescription_active_valid_period_label)
                holder.createdDate.text = "${StringUtils.formatDate(validFromDate.date)} - ${StringUtils.formatDate(validToDate.date)}"
            } else {
                holder.validPeriodHeader.text = context.getString(R.string.prescription_active_valid_to_date_label)
                holder.createdDate.text = StringUtils.formatDate(validToDate.date)
            }

            // These are reset on every bind because holders are recycled, so a count from an
            // earlier row is never left behind.
            holder.dispensed.text = "-"
            holder.dispensed.visible()
            holder.dispensedProgressbar.gone()

            if (isResidualReady && hasResidual()) {
                holder.dispensed.text = this.getEffectuationsLeftLong()
            }
        }
    }

}
