package com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.auth.keystore

import android.util.Base64
import com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.auth.cipher.CipherHelper
import com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.auth.cipher.InsecureCipherHelper
import java.security.Key
import javax.crypto.spec.SecretKeySpec

/**
 * Key model for encryption.
 *
 * @param key = a base64 encoded AES key used to encrypt and decrypt
 * @param keyId = the id of the key
 * @param longSecret = a secret that can be stored encrypted via biometrics
 */
data class KeyModel(val key: String, val keyId: String, val longSecret: String) {

    internal fun encrypt(data: ByteArray): ByteArray? {
        // A key string that fails to decode stops both encryption and decryption with null.
        val key = aesKey() ?: return null
        return CipherHelper().encrypt(key, data)
    }

    internal fun decrypt(data: ByteArray): ByteArray? {

        val key = aesKey() ?: return null

        // Try first with the current encryption
        val result = CipherHelper().decrypt(key, data)
        // Current GCM data carries its own tag, so a null here means the older CBC format is tried
        // next.
        if (result != null) return result

        // Try with old insecure encryption
        return InsecureCipherHelper().decrypt(key, data)
    }

    private fun aesKey(): Key? {
        val keyHashByte = Base64.decode(key, Base64.DEFAULT) ?: return null

        return SecretKeySpec(keyHashByte, "AES")
    }
}
