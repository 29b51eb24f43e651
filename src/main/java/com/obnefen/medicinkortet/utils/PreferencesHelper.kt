/*
 * Wraps a DeviceSettings store with a fixed preference name as a lazily created single instance,
 * and exposes nullable Boolean flags for demo mode, fingerprint login and notification prompts.
 * Each getter reads its key with false as the default. Each setter goes through setOrClearIfNull,
 * so assigning null deletes the stored entry instead of saving a value. The clear methods reset
 * flags only by assigning null through those setters.
 */
package com.obnefen.medicinkortet.utils

import android.content.Context

import com.bravolor.android.kotlin.system.DeviceSettings

class PreferencesHelper private constructor(
        private val deviceSettings: DeviceSettings
) {
    companion object {
        private var prefsInstance: PreferencesHelper? = null
        /**
         * Passes the application context rather than the caller's. After the first call, it
         * returns the cached instance whatever context is given.
         */
        fun getInstance(context: Context): PreferencesHelper {
            return prefsInstance ?: DeviceSettings(
                            context = context.applicationContext,
                            preferenceName = "com.obnefen.medicinkortet.PREFERENCES")
                    .let(::PreferencesHelper)
                    .also { prefsInstance = it }
        }
    }
    
    var demoModeEnabled: Boolean?
        get() = deviceSettings.loadSetting("preferencesDemoModeEnabled", false)
        set(value) = setOrClearIfNull(value, "preferencesDemoModeEnabled")
    
    var useFingerprint: Boolean?
        get() = deviceSettings.loadSetting(key = "preferencesFingerprintUseFingerprint", false)
        set(value) = setOrClearIfNull(value, "preferencesFingerprintUseFingerprint")
    
    var askedForUseFingerprint: Boolean?
        get() = deviceSettings.loadSetting(key = "preferencesAskedForUseFingerprint", false)
        set(value) = setOrClearIfNull(value, "preferencesAskedForUseFingerprint")
    
    var confirmFingerprintAfterPinLogin: Boolean?
        get() = deviceSettings.loadSetting(key = "preferencesConfirmFingerprintAfterPinLogin", false)
        set(value) = setOrClearIfNull(value, "preferencesConfirmFingerprintAfterPinLogin")

    private val askedForNotificationsKey = "askedForNotificationsKey"
    var askedForNotifications: Boolean?
        get() = deviceSettings.loadSetting(key = askedForNotificationsKey, false)
        set(value) = setOrClearIfNull(value, askedForNotificationsKey)
    
    /**
     * A non-null value is saved under the key, and null removes the key entirely.
     */
    private fun setOrClearIfNull(value: Boolean?, key: String) = 
    if(value != null) deviceSettings.saveSetting(value, key) 
    else deviceSettings.removeSetting(key)
    
    /**
     * Clears only the two fingerprint flags and leaves confirmFingerprintAfterPinLogin in place;
     * clearAllSettings removes the rest as well.
     */
    fun clearFingerprintSettings(){
        useFingerprint = null
        askedForUseFingerprint = null
    }
    
    fun clearAllSettings() {
        clearFingerprintSettings()
        confirmFingerprintAfterPinLogin = null
        askedForNotifications = null
        useFingerprint = null
        demoModeEnabled = null
    }
}
