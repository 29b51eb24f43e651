/*
 * Stand-in for the device's Android keystore: the JCA provider "AndroidKeyStore" with its KeyStore and its AES
 * KeyGenerator, which FingerprintHandlerHelper asks for. Keys stay in memory for the life of the "device" (a test);
 * the requirement of a fingerprint before use (setUserAuthenticationRequired) is left to the fingerprint reader.
 */
package com.obnefen.medicinkortet

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

object AndroidKeyStoreStandIn : Provider("AndroidKeyStore", "1.0", "Stand-in for the device's Android keystore") {

    /**
     * Shared by all Store and Generator instances, so every KeyStore sees a generated key;
     * synchronized for calls from several threads.
     */
    private val stored = Collections.synchronizedMap(mutableMapOf<String, SecretKey>())

    init {
        // newInstance is overridden so the JCA builds these private classes directly, not by
        // reflection from the class name.
        putService(object : Service(this, "KeyStore", "AndroidKeyStore", Store::class.java.name, null, null) {
            override fun newInstance(constructorParameter: Any?): Any = Store()
        })
        // install adds this provider last, so KeyGenerator.getInstance("AES") needs the provider
        // name "AndroidKeyStore" to reach it.
        putService(object : Service(this, "KeyGenerator", "AES", Generator::class.java.name, null, null) {
            override fun newInstance(constructorParameter: Any?): Any = Generator()
        })
    }

    /** A new device: an empty keystore, registered in place of any earlier one. */
    fun install() {
        stored.clear()
        // addProvider does nothing while a provider of this name is registered, so it is removed
        // first.
        Security.removeProvider(name)
        Security.addProvider(this)
    }

    /** A fingerprint was added on the device: the keys that ask for one can no longer be used. */
    fun invalidateKeys() = stored.replaceAll { _, _ -> InvalidatedKey }

    /**
     * Keeps each alias present but gives no encoded bytes and no format.
     */
    private object InvalidatedKey : SecretKey {
        override fun getAlgorithm() = "AES"
        override fun getFormat(): String? = null
        override fun getEncoded(): ByteArray? = null
    }

    private class Store : KeyStoreSpi() {
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
        override fun engineStore(stream: OutputStream?, password: CharArray?) = throw UnsupportedOperationException()
        override fun engineGetKey(alias: String, password: CharArray?): Key? = stored[alias]
        override fun engineContainsAlias(alias: String) = stored.containsKey(alias)
        override fun engineDeleteEntry(alias: String) { stored.remove(alias) }
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(stored.keys.toList())
        override fun engineSize() = stored.size
        override fun engineIsKeyEntry(alias: String) = stored.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificate(alias: String): Certificate? = null
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificateAlias(cert: Certificate?): String? = null
        override fun engineGetCreationDate(alias: String): Date? = null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            stored[alias] = key as SecretKey
        }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
    }

    /** Makes a 256-bit AES key and keeps it in the keystore under the alias of its KeyGenParameterSpec. */
    private class Generator : KeyGeneratorSpi() {
        private var alias: String? = null

        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) {
            // Any other spec throws ClassCastException; only the alias is used, and size and
            // purposes are ignored.
            alias = (params as KeyGenParameterSpec).keystoreAlias
        }
        override fun engineInit(random: SecureRandom?) = throw IllegalStateException("a KeyGenParameterSpec is required")
        /**
         * A size alone carries no alias, so this fails like the plain init.
         */
        override fun engineInit(keysize: Int, random: SecureRandom?) = engineInit(random)
        override fun engineGenerateKey(): SecretKey {
            val key = SecretKeySpec(ByteArray(32).also { SecureRandom().nextBytes(it) }, "AES")
            // Before init the alias is null and this throws IllegalStateException; an earlier key
            // under the alias is replaced.
            stored[checkNotNull(alias)] = key
            return key
        }
    }
}
