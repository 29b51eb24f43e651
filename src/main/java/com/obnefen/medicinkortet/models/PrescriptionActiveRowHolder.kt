/*
 * Holds the views of one row inflated from prescription_active_row for a RecyclerView. Each view
 * is looked up by id once, when the holder is built, so binding a row later reuses the same
 * references instead of searching the tree again.
 */
package com.obnefen.medicinkortet.models

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obnefen.medicinkortet.R

/**
 * View holder for a row inflated from prescription_active_row.
 */
class PrescriptionActiveRowHolder(view: View) : RecyclerView.ViewHolder(view) {
    val drugName: TextView = view.findViewById(R.id.prescription_active_drug)
    val strength: TextView = view.findViewById(R.id.prescription_active_strength)
    val validPeriodHeader: TextView = view.findViewById(R.id.prescription_active_valid_period_header)
    val createdDate: TextView = view.findViewById(R.id.prescription_active_created_date)
    val dispensed: TextView = view.findViewById(R.id.prescription_active_dispensed)
    /**
     * The loading indicator is typed as a plain View, so callers can change its visibility but
     * reach no progress bar methods.
     */
    val dispensedProgressbar: View = view.findViewById(R.id.prescription_active_dispensed_loading)
}
