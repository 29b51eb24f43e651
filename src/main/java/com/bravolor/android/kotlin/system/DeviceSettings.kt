package com.bravolor.android.kotlin.system

import android.content.Context
import android.content.SharedPreferences

/**
 * Settings stored on the device in the named shared preferences. Boolean, Int and String values
 * are kept.
 */
class DeviceSettings(context: Context, preferenceName: String) {

    private val preferences: SharedPreferences =
        context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE)

    /**
     * The default is returned when nothing is stored under the key.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> loadSetting(key: String, default: T): T {
        if (!preferences.contains(key)) {
            return default
        }
        // The value comes back with the type it was saved with; asking for another T fails with a
        // cast error where the result is used.
        return preferences.all[key] as T
    }

    fun <T> saveSetting(value: T, key: String) {
        val editor = preferences.edit()
        // Only these three types are written; any other type throws before apply, so nothing is
        // stored.
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is String -> editor.putString(key, value)
            else -> throw IllegalArgumentException("Cannot store the setting $key: $value")
        }
        // apply changes the in-memory value at once and writes to disk in the background.
        editor.apply()
    }

    fun removeSetting(key: String) {
        preferences.edit().remove(key).apply()
    }
}
