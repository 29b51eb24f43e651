/*
 * Answers whether the app version is whitelisted, asking the server at most about once per 24
 * hours and otherwise reporting success without a request. One shared instance keeps the time of
 * the last successful check. isAppVersionWhitelisted compares that time with now and, when a check
 * is due, suspends on the callback-based server request. It then resumes with success or a
 * DataLayerError failure. A failure leaves the timestamp unchanged, so the next call asks the
 * server again.
 */
package com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.data

import android.content.Context

import com.bravolor.android.kotlin.base.patterns.Expected
import com.obnefen.medicinkortet.data.DataLayerCoroutines
import com.obnefen.medicinkortet.interfaces.AsyncInterface
import com.obnefen.medicinkortet.server.ServerRequestHelper

import java.util.Date

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.math.abs

import timber.log.Timber

class AppWhitelistingSupport private constructor() {
    companion object {
        val appWhitelistingSupport = AppWhitelistingSupport()
    }

    private val serverRequestHelper = ServerRequestHelper()

    /**
     * Starting at the epoch makes the first call always check; Volatile makes the callback's write
     * visible to other threads.
     */
    @Volatile private var lastChecked = Date(0)

    private fun <T> onSuccess(continuation: Continuation<Expected<T>>, result: T) {
        // Each callback must resume exactly once; a second resume of a suspendCoroutine
        // continuation throws IllegalStateException.
        continuation.resume(Expected.success(result))

    }

    private fun <T> onFailure(continuation: Continuation<Expected<T>>, message: String, responseCode: Int, error: Throwable?) {
        Timber.e("Error: $message Code: $responseCode")
        continuation.resume(Expected.failed(DataLayerCoroutines.DataLayerError(message, responseCode, error)))
    }

    private suspend fun isAppVersionWhitelistedAsync(context: Context): Expected<Boolean> = suspendCoroutine { continuation ->
        this.serverRequestHelper.isAppVersionWhitelisted(context, object : AsyncInterface {
            override fun onSuccess(res: String) {
                // Only a successful answer restarts the 24-hour window; the response body is
                // ignored.
                lastChecked = Date()
                onSuccess(continuation, true)
            }

            override fun onFailure(resp: String?, responseCode: Int, error: Throwable?) {
                // A null response becomes an empty message in the error.
                val message = resp ?: ""
                onFailure(continuation, message, responseCode, error)
            }

        })
    }

    private fun isTimeToCheckAppVersion(): Boolean {
        // 86,400,000 milliseconds.
        val timeFrameHour = 24 * 60 * 60 * 1000
        // abs also triggers a check when the clock moved backwards by more than a day. Example: a
        // check 25 hours ago gives 90,000,000 > 86,400,000, so the result is true.
        return abs( lastChecked.time - Date().time ) > timeFrameHour
    }

    suspend fun isAppVersionWhitelisted(context: Context): Expected<Boolean> {
        return when(isTimeToCheckAppVersion()) {
            true -> {
                Timber.d("It is time to check app version!")
                isAppVersionWhitelistedAsync(context )
            }
            false -> {
                Timber.d("It is not time to check app version!")
                // Inside the window the version is assumed whitelisted without contacting the
                // server.
                Expected.success(true)
            }
        }
    }
}
