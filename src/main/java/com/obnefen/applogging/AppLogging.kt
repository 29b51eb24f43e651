/*
 * Sends app log records to a remote logging service and keeps a crash record on the device until
 * it can be sent. The companion's init builds the single instance, which installs itself as the
 * default uncaught-exception handler and then sends any record saved by an earlier crash. The
 * companion's log and logNonFatal work only after init, since the instance getter throws before
 * then. Each ordinary log call writes to Timber, builds a LogModel stamped with the stored device
 * id, app name and version, and hands it to LoggingService. A crash is instead written
 * synchronously to LogStorage and then passed on to whatever handler was installed before.
 */
package com.obnefen.applogging

import android.app.Application
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.io.PrintWriter
import java.io.StringWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.Job
import timber.log.Timber

/**
 * Constructed only through the companion's init, which refuses a second call, so one instance
 * becomes the handler.
 */
class AppLogging private constructor(private val app: Application, private val config: Config): Thread.UncaughtExceptionHandler {

    private val loggingService = LoggingService(config.url, config.apiKey)
    private val storage = LogStorage(app)
    /**
     * Captured before init replaces it, so crashes still reach the previous handler; it may be
     * null, in which case nothing is chained.
     */
    private val defaultHandler: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()
    /**
     * Read once at construction; LogStorage creates and persists the id on first run, so it stays
     * the same across launches.
     */
    private val deviceId = storage.getDeviceId()
    private val appName: String = getAppName()

    init {
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    data class Config(
            val url: String,
            val apiKey: String,
            val appVersion: String)

    /**
     * Uses the application's visible label and falls back to "-" when the package manager is null.
     */
    private fun getAppName() : String {
        val pm = app.packageManager
        return pm?.let {
            app.baseContext?.applicationInfo?.loadLabel(it).toString()
        } ?: "-"
    }

    private fun log(category: LogCategory, message: String, error: Throwable?, extras: Map<String, String> = emptyMap()) {
        sendLog(category, message, error, extras)
    }

    /**
     * Called once from init: a record stored by a crash in an earlier run is sent now, and it
     * stays stored if the send fails or is cancelled, so the next start tries again.
     */
    private fun sendPendingLogs() {
        storage.getLog()?.let {
            // Deletion waits for the send Job and happens only when it completes normally.
            loggingService.sendLog(it).invokeOnCompletion { cause ->
                if (cause == null) {
                    storage.deleteLog()
                }
            }
        }
    }

    /**
     * Runs when a thread dies with an uncaught throwable; the record is stored rather than sent
     * because the process is about to end, and the finally block lets the previous handler run
     * even if storing throws.
     */
    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        try {
            Timber.e(throwable)
            // addLog replaces any earlier stored record, so only the latest crash survives until
            // the next start.
            storage.addLog(buildLogModel(LogCategory.LogFatal, throwable.localizedMessage ?: "-", throwable))
        } finally {
            Timber.d("${storage.getLog()}")
            defaultHandler?.uncaughtException(thread, throwable)
        }
    }

    /**
     * Returns the send Job so a caller can wait on it or observe failure; the private log wrapper
     * discards it.
     */
    private fun sendLog(category: LogCategory, message: String, throwable: Throwable?, extras: Map<String, String>): Job {
        if (throwable != null) {
            Timber.e(throwable, message)
        } else {
            Timber.d(message)
        }
        val log = buildLogModel(category, message, throwable, extras = extras)
        return loggingService.sendLog(log)
    }

    /**
     * Thread defaults to the calling thread, and details holds the full stack trace when a
     * throwable is given, otherwise null.
     */
    private fun buildLogModel(category: LogCategory,
                      message: String,
                      throwable: Throwable? = null,
                      thread: Thread = Thread.currentThread(),
                      extras: Map<String, String> = emptyMap()): LogModel {
        return LogModel(deviceID = deviceId,
                appName = appName,
                appVersion = config.appVersion,
                category = category,
                message = message,
                details = throwable?.let { toString(it) },
                threadName = thread.name,
                extras = extras
        )
    }

    // Full stack trace of the throwable as text
    private fun toString(t: Throwable): String {
        val sw = StringWriter()
        // use closes the PrintWriter, flushing the whole trace into sw before it is read.
        PrintWriter(sw).use { pw ->
            t.printStackTrace(pw)
        }
        return sw.toString()
    }

    /**
     * Formats dates with millisecond precision and a numeric offset, always in UTC, so a time
     * reads like T12:00:00.000+0000; LogStorage registers it with Moshi to store LogModel
     * timestamps.
     */
    class DateJsonAdapter : JsonAdapter<Date>() {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").apply { timeZone = TimeZone.getTimeZone("UTC") }

        override fun fromJson(reader: JsonReader): Date? {
            val dateAsString = reader.readJsonValue() as String
            return format.parse(dateAsString)
        }

        override fun toJson(writer: JsonWriter, value: Date?) {
            value?.let {
                writer.value(format.format(it))
            }
        }
    }

    companion object {
        private lateinit var _instance: AppLogging

        private val instance: AppLogging
            get() = if (::_instance.isInitialized) _instance else throw IllegalStateException("App logging not initialized!")

        /**
         * Throws on a second call; the instance is assigned before sendPendingLogs so the getter
         * finds it.
         */
        fun init(app: Application, config: Config) {
            if (::_instance.isInitialized) {
                throw IllegalStateException("App logging already initialized!")
            }
            _instance = AppLogging(app, config)
            instance.sendPendingLogs()
        }

        fun log(message: String, extras: Map<String, String> = emptyMap()) {
            instance.log(LogCategory.LogInfo, message, null, extras)
        }

        /**
         * With an error the message gains its localized text, so "Upload failed" with an error
         * reading "timeout" is sent as "Upload failed: timeout".
         */
        fun logNonFatal(message: String, error: Throwable? = null) {
            if (error != null) {
                instance.log(LogCategory.LogNonFatal, "$message: ${error.localizedMessage}", error)
            } else {
                instance.log(LogCategory.LogNonFatal, message, null)
            }
        }

    }
}
