/*
 * Record sent to the logging service and stored as JSON after a crash. Default values are
 * evaluated on each construction, so every record gets a new random id, the current time and the
 * device's brand, model, OS release and SDK level read from Build.
 */
package com.obnefen.applogging

import android.os.Build
import java.util.Date
import java.util.UUID

data class LogModel(val logID: String = UUID.randomUUID().toString(),
                    val timestamp: Date = Date(),
                    val deviceID: String,
                    val appName: String,
                    val appVersion: String,
                    val platformType: String = "Android",
                    val platform: String = "${Build.BRAND} ${Build.MODEL}",
                    val operatingSystem: String = "Android ${Build.VERSION.RELEASE}",
                    val operatingSystemVersion: String = Build.VERSION.SDK_INT.toString(),
                    val category: LogCategory,
                    val message: String,
                    val details: String?,
                    val threadName: String,
                    val extras: Map<String, String>
)
