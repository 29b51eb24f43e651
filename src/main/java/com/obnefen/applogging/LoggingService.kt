package com.obnefen.applogging

import com.squareup.moshi.Moshi
import java.io.IOException
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import timber.log.Timber

/**
 * Posts logs as JSON to the log server, with the API key in a header. The system property
 * logServerUrl, when set, replaces the server's URL.
 */
class LoggingService(url: String, private val apiKey: String) {

    /**
     * Read once, at construction; a later change of the property has no effect on this instance.
     */
    private val serverUrl = System.getProperty("logServerUrl", url)
    private val client = OkHttpClient()
    /**
     * Dates are written by AppLogging's own adapter, so they reach the server in its format.
     */
    private val jsonAdapter = Moshi.Builder()
            .add(Date::class.java, AppLogging.DateJsonAdapter()).build()
            .adapter(LogModel::class.java)

    /**
     * Sends in the background; a failed send is written to the debug log and cancels the returned
     * Job.
     */
    fun sendLog(log: LogModel): Job = GlobalScope.launch(Dispatchers.IO) {
        val request = Request.Builder()
                .url(serverUrl)
                .addHeader("x-api-key", apiKey)
                .post(jsonAdapter.toJson(log).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
                .build()
        try {
            // use closes the response, which frees the connection for reuse.
            client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) {
                    Timber.d("Sending log ${log.logID} failed: ${response.code}")
                    // Cancelling this coroutine makes the Job end cancelled rather than completed,
                    // so a caller can tell the send failed.
                    cancel("Sending log ${log.logID} failed: ${response.code}")
                }
            }
        } catch (e: IOException) {
            Timber.e(e)
            cancel("Sending log ${log.logID} failed", e)
        }
    }
}
