package com.obnefen.medicinkortet.views

import com.obnefen.medicinkortet.databinding.CustomInputNumberKeyboardBinding
import com.obnefen.medicinkortet.interfaces.NumberInputListener

/**
 * Passes the keys of the on-screen number keyboard on to the listener.
 */
class NumberInputKeyboardDelegate(
    private val listener: NumberInputListener,
    keyboard: CustomInputNumberKeyboardBinding
) {
    init {
        keyboard.apply {
            // The list order matches the key names, so a key's index is the digit it sends:
            // number0 sends 0 and number9 sends 9.
            listOf(number0, number1, number2, number3, number4, number5, number6, number7, number8, number9)
                .forEachIndexed { number, key ->
                    key.setOnClickListener { listener.numberInput(number) }
                }
            delete.setOnClickListener { listener.deleteNumber() }
            fingerprint.setOnClickListener { listener.onFingerprintPressed() }
        }
    }

    /**
     * Confirms the input as the confirm key does, e.g. once every digit is entered.
     */
    fun clickConfirmInput() {
        listener.confirmInput()
    }
}
