package com.obnefen.medicinkortet.auth.keystore.fingerprint

/**
 * Selects dialog text and tells the callback which direction the cipher was set up for.
 */
enum class FingerprintMode {
    //When encrypting
    Encrypt,

    //When decrypting
    Decrypt
}
