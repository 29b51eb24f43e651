/*
 * Keeps login state for keystore-based sign-in in a StoredValues store, and runs the migration
 * once at construction so that later reads see migrated values. Callers store the encrypted
 * refresh token with its key id, the user name, and the biometric-encrypted long secret with its
 * IV. Biometric login is offered only when the key id, the token, the secret and an IV are all
 * present.
 */
package com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.auth.keystore

import android.content.Context
import com.obnefen.medicinkortet.utils.PreferencesHelper
import com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.auth.cipher.CipherHelper
import javax.crypto.Cipher

/**
 * New key controller
 */
class KeyStoreController(val context: Context, private val migrationLevel: Int) {

    private val storageName = "KeystoreController"
    private val stored = StoredValues(context, storageName)
    private val migrationController = AuthMigrationController(migrationLevel)

    /**
     * Runs after stored and migrationController are set, because property initialisers run in
     * declaration order before this block. Stored levels 0 and -1 wipe the credentials here.
     */
    init {
        migrationController.handleMigration(stored)
    }

    fun containsOldLoginInfo(): Boolean {

        // A controller built with level 1 answers true without reading storage.
        if (migrationLevel == 1) return true

        stored.userName ?: return false

        // With a user name present, this is true when the stored migration level is 1 or below.
        return stored.useOldLoginConfiguration()
    }

    private fun haveKeyIdAndRefreshToken(): Boolean {
        return haveKeyId() && haveRefreshToken()
    }

    fun canTryLoginViaBiometric(): Boolean {
        return haveKeyIdAndRefreshToken() && haveLongSecretViaBiometric()
    }

    fun storeRefreshTokenAndKeyId(
            encryptedRefreshToken: ByteArray,
            keyId: String) {

        stored.keyId = keyId
        stored.refreshTokenEncrypted = encryptedRefreshToken
    }

    fun retrieveRefreshToken(): ByteArray? {
        return stored.refreshTokenEncrypted
    }

    fun retrieveUserName(): String? {
        return stored.userName
    }

    fun storeUserName(userName: String) {
        stored.userName = userName
    }

    fun retrieveKeyId(): String? {
        return stored.keyId
    }

    fun storeLongSecretViaBiometric(cipher: Cipher, keyModel: KeyModel) {

        val encrypted = cipher.doFinal(keyModel.longSecret.toByteArray())
        val iv = cipher.iv

        // IVs from ciphers matching CipherHelper.CIPHER_ALGORITHM go to longSecretIv2 and all
        // others go to longSecretIv. Either slot satisfies haveLongSecretViaBiometric.
        if (cipher.algorithm == CipherHelper.CIPHER_ALGORITHM) {

            stored.longSecretIv2 = iv

        } else {

            stored.longSecretIv = iv
        }

        stored.longSecretEncrypted = encrypted
    }

    fun haveKeyId(): Boolean {
        return stored.keyId != null
    }

    fun haveRefreshToken(): Boolean {
        return stored.refreshTokenEncrypted != null
    }

    private fun haveLongSecretViaBiometric(): Boolean {
        return stored.longSecretEncrypted != null && (stored.longSecretIv != null || stored.longSecretIv2 != null)
    }

    fun clear() {

        removeRefreshTokenAndKeyId()
        removeLongSecretStoredViaBiometric()
        removeFingerprintPreferences()
        // Setting -1 makes the next controller's migration clear the stored values again.
        removeMigrationLevel()
        removeUserName()
    }

    private fun removeUserName() {
        stored.userName = null
    }

    private fun removeRefreshTokenAndKeyId() {
        stored.refreshTokenEncrypted = null
        stored.keyId = null
    }

    private fun removeLongSecretStoredViaBiometric() {
        stored.longSecretEncrypted = null
        stored.longSecretIv = null
    }

    private fun removeMigrationLevel() {
        stored.migrationLevel = -1
    }

    private fun removeFingerprintPreferences() {
        val fingerprint = PreferencesHelper.getInstance(context)


        fingerprint.clearFingerprintSettings()
    }

    fun retrieveLongSecretIv(): ByteArray? {
        return stored.longSecretIv
    }

    fun retrieveLongSecretIv2(): ByteArray? {
        return stored.longSecretIv2
    }

    fun retrieveLongSecretEncrypted(): ByteArray? {
        return stored.longSecretEncrypted
    }


}
