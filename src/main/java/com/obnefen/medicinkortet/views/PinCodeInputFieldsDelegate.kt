package com.obnefen.medicinkortet.views

import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.animation.CycleInterpolator
import android.view.animation.TranslateAnimation
import android.widget.CheckedTextView

/**
 * Shows the digits of a PIN in a row of fields, filled from the first to the last.
 *
 * @param fields The fields in the order the digits fill them in
 * @param hideNumbers Whether a filled field shows a dot instead of its digit
 */
class PinCodeInputFieldsDelegate(
    private val fields: MutableList<CheckedTextView>,
    hideNumbers: Boolean
) {
    /**
     * One character per filled field; its length is always the index of the next empty field.
     */
    private val digits = StringBuilder()

    /**
     * The digits entered so far.
     */
    val numbers: String
        get() = digits.toString()

    init {
        if (hideNumbers) {
            fields.forEach { it.transformationMethod = PasswordTransformationMethod.getInstance() }
        }
    }

    /**
     * Puts the digit in the first empty field; with every field filled the digit is dropped.
     */
    fun numberInput(number: Int) {
        // Once every field is filled, further digits are ignored rather than written past the last
        // field.
        if (allNumbersFilledIn()) return

        val field = fields[digits.length]
        digits.append(number)
        field.text = number.toString()
        field.isChecked = true
    }

    fun allNumbersFilledIn(): Boolean = digits.length >= fields.size

    fun hasNumberToDelete(): Boolean = digits.isNotEmpty()

    /**
     * Empties the last filled field; call it only when hasNumberToDelete().
     */
    fun deleteNumber() {
        // Shortening first makes the new length the index of the field that held the removed
        // digit, e.g. 4 digits become 3 and fields[3] is emptied.
        digits.deleteCharAt(digits.length - 1)
        clear(fields[digits.length])
    }

    /**
     * Empties every field; with animate the row shakes, as after a wrong PIN.
     */
    fun resetInputFields(animate: Boolean) {
        digits.setLength(0)
        fields.forEach { clear(it) }

        if (animate) {
            (fields.firstOrNull()?.parent as? View)?.startAnimation(shakeAnimation())
        }
    }

    private fun clear(field: CheckedTextView) {
        field.text = ""
        field.isChecked = false
    }

    /**
     * CycleInterpolator swings the row up to 20 px to either side, four times within the 500 ms.
     */
    private fun shakeAnimation() = TranslateAnimation(0f, 20f, 0f, 0f).apply {
        duration = 500
        interpolator = CycleInterpolator(4f)
    }
}
