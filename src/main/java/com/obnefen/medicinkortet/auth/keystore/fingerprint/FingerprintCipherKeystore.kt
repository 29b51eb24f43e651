/*
 * Produces an initialised Cipher backed by the Android keystore key stored under one alias, for
 * fingerprint login. getKeyStoreCipherBeforeInit picks the legacy CBC/PKCS7 cipher when
 * keyStoreController holds the first IV, and cipherHelper.newCipher otherwise. It loads the key,
 * or generates one with the matching block mode. getKeystoreCipher then initialises that cipher
 * for encryption, or for decryption with whichever stored IV applies. haveAllRequiredStored and
 * deleteStoredKey check for and remove that same alias.
 */
package com.obnefen.medicinkortet.auth.keystore.fingerprint

import android.content.Context
import android.hardware.fingerprint.FingerprintManager
import com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.auth.cipher.CipherHelper
import com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.auth.cipher.InsecureCipherHelper
import com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.auth.keystore.KeyStoreController
import java.security.KeyStoreException
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.IvParameterSpec
import timber.log.Timber

class FingerprintCipherKeystore(
    context: Context,
    private val keyStoreController: KeyStoreController,
    private val cipherHelper: CipherHelper,
    private val oldCipherHelper: InsecureCipherHelper
) {
    /**
     * Must equal the literal alias passed to KeyGenParameterSpec.Builder in
     * FingerprintHandlerHelper, since generated keys are stored under that name.
     */
    private val aliasId = "alias"
    private val TAG = "FingerprintCipherKeystore "


    /**
     * Returns null when FingerprintManager is unavailable or any step throws. In encrypt mode no
     * IV is given, so the provider picks one, readable afterwards from the cipher.
     */
    fun getKeystoreCipher(shouldEncrypt: Boolean, context: Context): Cipher? {
        var cipher: Cipher? = null
        try {
            val cipherHolder = getKeyStoreCipherBeforeInit(context) ?: return null
            cipher = cipherHolder.first
            val secretKey = cipherHolder.second

            if (shouldEncrypt) {
                Timber.d(TAG + ": Setting up keystore cipher - Encrypt")
                cipher!!.init(Cipher.ENCRYPT_MODE, secretKey)
            } else {
                Timber.d(TAG + ": Setting up keystore cipher - Decrypt")
                // The second IV takes priority: if it is stored, decryption uses GCM with a
                // 128-bit tag; otherwise the first IV goes into an IvParameterSpec.
                if (keyStoreController.retrieveLongSecretIv2() != null) {
                    cipher!!.init(
                        Cipher.DECRYPT_MODE,
                        secretKey,
                        GCMParameterSpec(128, keyStoreController.retrieveLongSecretIv2())
                    )
                } else
                    cipher!!.init(
                        Cipher.DECRYPT_MODE,
                        secretKey,
                        IvParameterSpec(keyStoreController.retrieveLongSecretIv())
                    )
            }
        } catch (e: Exception) {
            // Any failure, including init rejecting the key or IV, is logged and reported as null
            // rather than thrown.
            Timber.w(e, "Error when creating keystore cipher")
            return null
        }

        return cipher
    }

    private fun getKeyStoreCipherBeforeInit(context: Context): Pair<Cipher, SecretKey>? {
        val fingerprintManager = context.getSystemService(FingerprintManager::class.java)
        if (fingerprintManager == null) {
            Timber.d(TAG + ": Could not get FingerprintManager service")
            return null
        }
        // A stored first IV marks legacy data; the same flag picks both the cipher and the new
        // key's block mode, so they agree.
        val useOldAlgorithm = keyStoreController.retrieveLongSecretIv() != null

        val cipher = if (useOldAlgorithm) {
            oldCipherHelper.createAesCbcPKCS7PaddingCipher()
        } else {
            cipherHelper.newCipher()
        }

        // An existing key is reused; a new one is generated only when nothing is stored under the
        // alias.
        var key: SecretKey? =
            FingerprintHandlerHelper().getKeystore().getKey(aliasId, null) as SecretKey?
        if (key == null) {
            key = FingerprintHandlerHelper()
                .createCipherKeyGenerator(useOldAlgorithm)
                .generateKey()
        }

        return Pair(cipher, key)
    }

    /**
     * True only when the key exists and the controller allows biometric login; keystore errors
     * count as false.
     */
    fun haveAllRequiredStored(): Boolean {
        return try {
            FingerprintHandlerHelper.getInstance().getKeystore().containsAlias(aliasId) && keyStoreController.canTryLoginViaBiometric()

        } catch (exception: KeyStoreException) {
            false
        }
    }

    /**
     * After deletion, the next getKeystoreCipher call generates a fresh key, so data encrypted
     * under the old one can no longer be decrypted.
     */
    fun deleteStoredKey() {
        //Delete key from KeyStore
        FingerprintHandlerHelper.getInstance().getKeystore().deleteEntry(aliasId)
    }
}
