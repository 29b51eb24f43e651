/*
 * Keeps the chosen count in value and shows it through updateView, which sets the number text and
 * the minus button state. The minus and plus buttons go through changeValue, which stores the
 * count, tells the listener and announces it. setValue only stores and redraws.
 */
package com.obnefen.medicinkortet.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bravolor.android.kotlin.views.databinding.CustomDataBindingView
import com.obnefen.medicinkortet.databinding.QuantityChooserBinding

/**
 * Chooses a number of packages with a minus and a plus button; the number is at least 1.
 */
class QuantityChooser : CustomDataBindingView<QuantityChooserBinding> {

    /**
     * Starts at 1, so before any setValue the view shows 1 with minus disabled.
     */
    private var value: Int = 1

    private var onValueChanged: (Int) -> Unit = {}

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        binding.quantityChooserMinus.setOnClickListener {
            // Pressing minus at 1 does nothing. At 2 it gives 1, the listener gets 1, and
            // updateView then disables minus.
            if (value > 1) changeValue(value - 1)
        }
        binding.quantityChooserPlus.setOnClickListener {
            changeValue(value + 1)
        }
    }

    override fun getStyleResource(): IntArray? = null

    override fun inflate(): (LayoutInflater, ViewGroup?, Boolean) -> QuantityChooserBinding =
        QuantityChooserBinding::inflate

    override fun afterSetupView() {
        updateView()
    }

    /**
     * Shows the value without telling the listener.
     */
    fun setValue(value: Int) {
        this.value = value
        updateView()
    }

    /**
     * Called with the new value each time the user changes it.
     */
    fun setOnValueChangedListener(listener: (Int) -> Unit) {
        onValueChanged = listener
    }

    private fun changeValue(newValue: Int) {
        setValue(newValue)
        onValueChanged(newValue)
        // The new number is read out for screen reader users, which setValue alone does not do.
        binding.quantityChooserValue.announceForAccessibility(newValue.toString())
    }

    override fun updateView() {
        binding.quantityChooserValue.text = value.toString()
        // Minus is enabled only above 1, the same limit its click handler checks.
        binding.quantityChooserMinus.isEnabled = value > 1
    }
}
