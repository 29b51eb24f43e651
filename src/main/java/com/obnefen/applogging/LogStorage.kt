/*
 * Keeps the device id and at most one pending log record in private SharedPreferences, storing the
 * record as JSON through Moshi with the Date adapter. Saving the id and the record uses commit, so
 * the write finishes before the call returns, which matters when called from a dying thread;
 * deleteLog uses apply instead. Errors while serializing, reading or writing the record are logged
 * to Timber and not rethrown, so getLog returns null for an unreadable record.
 */
package com.obnefen.applogging

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.util.Date
import java.util.UUID
import timber.log.Timber

class LogStorage(app: Application) {

    private val deviceIdKey = "DEVICE_ID"
    private val logModelKey = "LOG_MODEL"
    private val sharedPrefsName = "com.obnefen.applogger.storage"

    private val moshi = Moshi.Builder()
            .add(Date::class.java, AppLogging.DateJsonAdapter()).build()
    private val jsonAdapter = moshi.adapter(LogModel::class.java)
    private val sharedPref: SharedPreferences = app.baseContext.getSharedPreferences(sharedPrefsName, Context.MODE_PRIVATE)

    /**
     * Generates a random UUID on the first call and persists it, so later calls and later runs
     * return the same id.
     */
    fun getDeviceId(): String {
        var deviceId = sharedPref.getString(deviceIdKey, null)
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString()
            sharedPref.edit().run {
                putString(deviceIdKey, deviceId)
                if (commit()) {
                    Timber.d("Storing log succeeded.")
                } else {
                    Timber.d("Storing log failed.")
                }
            }
        }
        return deviceId
    }

    fun addLog(log: LogModel) {
        Timber.d("Start logging...")
        try {
            val json = jsonAdapter.toJson(log)
            sharedPref?.let { sp ->
                with(sp.edit()) {
                    // One key holds the record, so a new one overwrites whatever was stored
                    // before.
                    putString(logModelKey, json)
                    commit()
                }
            }
        } catch (e: Throwable) {
            Timber.e(e)
        }
        Timber.d("Logging done")
    }

    fun getLog(): LogModel? {
        try {
            sharedPref?.let { sp ->
                val json = sp.getString(logModelKey, null)
                if (json != null) {
                    // Parsing goes through the Date adapter, so the stored timestamp is read back
                    // in UTC.
                    return jsonAdapter.fromJson(json)
                }
            }
        } catch (e: Throwable) {
            Timber.e(e)
        }
        return null
    }

    fun deleteLog() {
        try {
            sharedPref?.let { sp ->
                with(sp.edit()) {
                    remove(logModelKey)
                    // apply returns before the removal reaches disk, unlike the commit used when
                    // saving.
                    apply()
                }
            }
        } catch (e: Throwable) {
            Timber.e(e)
        }
    }
}
