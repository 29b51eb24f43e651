/*
 * Gives access to the Android keystore and builds AES key generators for the fingerprint key.
 * getKeystore returns a freshly loaded keystore on every call. createCipherKeyGenerator configures
 * an encrypt/decrypt key that requires user authentication. The flag selects CBC with PKCS7
 * padding or GCM with no padding. A shared instance comes from getInstance.
 */
package com.obnefen.medicinkortet.auth.keystore.fingerprint

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import javax.crypto.KeyGenerator

class FingerprintHandlerHelper {
    companion object {
        /**
         * Created on the first getInstance call and then reused.
         */
        private var instance: FingerprintHandlerHelper? = null

        fun getInstance(): FingerprintHandlerHelper {
            if (instance == null) {
                instance = FingerprintHandlerHelper()
            }
            return instance!!
        }
    }

    fun getKeystore(): KeyStore {
        val keyStore: KeyStore

        try {
            keyStore = KeyStore.getInstance("AndroidKeyStore")
            // The Android keystore takes no input stream, but it must be loaded before aliases or
            // keys can be read.
            keyStore.load(null)
        } catch (e: KeyStoreException) {
            throw RuntimeException("Failed to get an instance of KeyStore", e)
        }
        return keyStore
    }

    fun createCipherKeyGenerator(useOldAlgorithm: Boolean): KeyGenerator {

        val keyGenerator: KeyGenerator
        try {
            keyGenerator =
                KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
        } catch (e: Exception) {
            // A missing algorithm or provider is wrapped unchecked; any other exception is
            // rethrown unchanged.
            when (e) {
                is NoSuchAlgorithmException,
                is NoSuchProviderException,
                -> throw RuntimeException("Failed to get an instance of KeyGenerator", e)

                else -> throw e
            }
        }

        // For example, true gives CBC with PKCS7, and false gives GCM with no padding, because GCM
        // needs none.
        val blockMode = if (useOldAlgorithm) KeyProperties.BLOCK_MODE_CBC else KeyProperties.BLOCK_MODE_GCM
        val encryptionPadding = if (useOldAlgorithm) KeyProperties.ENCRYPTION_PADDING_PKCS7 else KeyProperties.ENCRYPTION_PADDING_NONE

        val builder = KeyGenParameterSpec.Builder(
            "alias",
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        )
            .setBlockModes(blockMode)
            .setUserAuthenticationRequired(true)
            .setEncryptionPaddings(encryptionPadding)
        // This only configures the generator; the key is created and stored when generateKey is
        // called.
        keyGenerator.init(builder.build())

        return keyGenerator
    }
}
