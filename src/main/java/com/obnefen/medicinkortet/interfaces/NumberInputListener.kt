package com.obnefen.medicinkortet.interfaces

/**
 * Callbacks from numeric entry: digit input, confirm, delete and fingerprint.
 */
interface NumberInputListener {
    fun numberInput(number: Int)
    fun confirmInput()
    fun deleteNumber()
    /**
     * Tap on fingerprint "button".
     *
     * This callback is when the user wants to use fingerprint authentication.
     */
    fun onFingerprintPressed()
}
