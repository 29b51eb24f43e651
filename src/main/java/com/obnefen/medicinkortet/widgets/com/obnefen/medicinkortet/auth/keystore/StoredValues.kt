package com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.auth.keystore

import android.content.Context
import com.bravolor.android.kotlin.system.DeviceSettings

internal class StoredValues(context: Context, storageName: String) {
    /**
     * Default for the string getters, so a missing setting reads as null.
     */
    val default: String? = null
    private val refreshTokenId = "refreshTokenId"
    private val usernameId = "usernameId"
    private val keyIdId = "keyid"
    private val longSecretId = "longSecretId"
    private val longSecretIvId = "longSecretIvId"
    private val longSecretIvId2 = "longSecretIvId2"
    private val migrationLevelId = "migrationLevelId"

    /**
     * The application context is kept so storage does not hold an activity.
     */
    private val storage = DeviceSettings(context.applicationContext, storageName)

    /**
     * clear() leaves longSecretIv2 and migrationLevel untouched, so a GCM IV and the level
     * survive.
     */
    fun clear() {

        keyId = null
        refreshTokenEncrypted = null
        longSecretIv = null
        longSecretEncrypted = null
        userName = null
    }

    fun useOldLoginConfiguration(): Boolean {
        // Levels -1, 0 and 1 all count as old configuration.
        return migrationLevel <= 1
    }

    /**
     * The storage for keyId
     */
    var keyId: String?
        get() = storage.loadSetting(keyIdId, default)
        set(newValue) {
            // Setting null removes the key, so later reads return the null default.
            if (newValue == null) {
                storage.removeSetting(keyIdId)
            } else {
                storage.saveSetting(newValue, keyIdId)
            }
        }

    /**
     * The storage for encrypted refresh token <br></br>
     * get - decodes base64 value <br></br>
     * set - encodes to base64
     */
    var refreshTokenEncrypted: ByteArray?
        get() {
            val settings = storage.loadSetting(refreshTokenId, default)
            // Bytes are kept as Base64 strings because the settings hold strings; a stored value
            // that is not valid Base64 makes decode throw.
            return settings?.base64ByteArray()
        }
        set(newValue) {
            // A null value gives a null string and removes the key rather than saving one.
            val settings = newValue?.base64String()
            if (settings == null) {
                storage.removeSetting(refreshTokenId)
            } else {
                storage.saveSetting(settings, refreshTokenId)
            }
        }

    /**
     * The storage for the user name
     */
    var userName: String?
        get() = storage.loadSetting(usernameId, default)
        set(newValue) {
            if (newValue == null) {
                storage.removeSetting(usernameId)
            } else {
                storage.saveSetting(newValue, usernameId)
            }
        }

    /**
     * The storage for encrypted long secret<br></br>
     * get - decodes base64 value<br></br>
     * set - encodes to base64
     */
    var longSecretEncrypted: ByteArray?
        get() {
            val settings = storage.loadSetting(longSecretId, default)
            return settings?.base64ByteArray()
        }
        set(newValue) {
            val settings = newValue?.base64String()
            if (settings == null) {
                storage.removeSetting(longSecretId)
            } else {
                storage.saveSetting(settings, longSecretId)
            }
        }

    /**
     * The storage for long secret initial vector of ciphers other than AES/GCM/NoPadding<br></br>
     * get - decodes base64 value<br></br>
     * set - encodes to base64
     */
    var longSecretIv: ByteArray?
        get() {
            val settings = storage.loadSetting(longSecretIvId, default)
            return settings?.base64ByteArray()
        }
        set(newValue) {
            val settings = newValue?.base64String()
            if (settings == null) {
                storage.removeSetting(longSecretIvId)
            } else {
                storage.saveSetting(settings, longSecretIvId)
            }
        }

    /**
     * The storage for long secret initial vector of AES/GCM/NoPadding ciphers<br></br>
     * get - decodes base64 value<br></br>
     * set - encodes to base64
     */
    var longSecretIv2: ByteArray?
        get() {
            val settings = storage.loadSetting(longSecretIvId2, default)
            return settings?.base64ByteArray()
        }
        set(newValue) {
            val settings = newValue?.base64String()
            if (settings == null) {
                storage.removeSetting(longSecretIvId2)
            } else {
                storage.saveSetting(settings, longSecretIvId2)
            }
        }

    var migrationLevel: Int
        get() = storage.loadSetting(migrationLevelId, -1)
        set(newValue) {
            // Unlike the other properties this is always saved, never removed.
            storage.saveSetting(newValue, migrationLevelId)
        }
}
