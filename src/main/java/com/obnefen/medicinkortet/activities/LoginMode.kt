/*
 * Chooses LoginActivity's fragment: create a PIN, enter a PIN, or relogin.
 */
package com.obnefen.medicinkortet.activities

enum class LoginMode {
    CreatePinAndFingerprintLogin,
    PinLogin,
    Relogin
}
