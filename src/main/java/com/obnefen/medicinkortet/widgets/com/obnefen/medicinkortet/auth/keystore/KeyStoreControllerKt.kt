/*
 * Provides helpers that store byte arrays as Base64 text in DeviceSettings, plus a wrapper where
 * null removes the setting.
 */
@file:JvmName("KeyStoreControllerKt")

package com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.auth.keystore

import android.util.Base64
import com.bravolor.android.kotlin.system.DeviceSettings

private fun DeviceSettings.saveOrDeleteIfNull(value: String?, keyId: String) {
    if (value == null) {
        removeSetting(keyId)
    } else {
        saveSetting(value, keyId)
    }
}

internal fun ByteArray.base64String(): String {
    return Base64.encodeToString(this, Base64.DEFAULT)
}

internal fun String.base64ByteArray(): ByteArray {
    // Throws IllegalArgumentException on malformed Base64.
    return Base64.decode(this, Base64.DEFAULT)
}
