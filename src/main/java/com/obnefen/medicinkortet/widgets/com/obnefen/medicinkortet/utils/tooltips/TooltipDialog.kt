/*
 * Builds a dialog in the app's custom dialog theme whose whole content is the tooltip layout with
 * the given text. The companion creates and shows one in a single call.
 */
package com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.utils.tooltips

import android.app.Activity
import android.app.Dialog
import com.obnefen.medicinkortet.R
import com.obnefen.medicinkortet.databinding.TooltipLayoutBinding

/**
 * A help text over the screen; a tap anywhere closes it.
 */
class TooltipDialog(activity: Activity, text: String) : Dialog(activity, R.style.CustomDialogTheme) {

    companion object {
        fun showTooltipView(activity: Activity, text: String) {
            TooltipDialog(activity, text).show()
        }
    }

    /**
     * Inflated with the activity's inflater when the dialog is built, before init sets its text
     * and content.
     */
    private val binding = TooltipLayoutBinding.inflate(activity.layoutInflater)

    init {
        binding.tooltipText.text = text
        // A tap on the layout itself closes the dialog, and setCanceledOnTouchOutside covers taps
        // outside it.
        binding.root.setOnClickListener { dismiss() }

        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
    }
}
