package com.obnefen.medicinkortet.server

import com.bravolor.android.kotlin.base.patterns.Expected
import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlin.coroutines.resume

/** Awaits a Retrofit call and turns the response into an [Expected]. */
suspend fun <T> Call<T>.awaitNotNull(errorTranslator: (Int) -> Int = { it }): Expected<T> {
    return suspendCancellableCoroutine { continuation ->
        continuation.invokeOnCancellation {
            // Cancelling the coroutine also cancels the HTTP call, so a cancelled caller leaves no
            // request running in the background.
            cancel()
        }
        this.enqueue(object : Callback<T> {
            override fun onFailure(call: Call<T>, t: Throwable?) {
                // A null throwable still resumes with a failure, so the caller is never left
                // suspended without a value.
                continuation.resume(Expected.failed(t ?: RuntimeException("request failed, but with no error.")))
            }

            override fun onResponse(call: Call<T>, response: Response<T>?) {
                val expected: Expected<T> = response?.mapOnResponseToExpected(errorTranslator)
                    ?: Expected.failed(Exception("no response in on response"))
                continuation.resume(expected)
            }
        })
    }
}

fun <T> Response<T>.mapOnResponseToExpected(errorTranslator: (Int) -> Int): Expected<T> {

    // The translator runs before the 2XX check, so it can turn a server code into success or
    // failure; the default leaves the code unchanged.
    val translated = errorTranslator(this.code())

    // Fails if not 2XX
    if (translated !in 200..299) {

        // The translated code is reported, not the raw one.
        val error: Throwable = NetworkError(translated, "response was unsuccessful")
        return Expected.failed(error)
    }

    // Fails if the result is null (this should mean it's not an actual result, but an unexpected empty body.)
    this.body()?.let { return Expected.success(it) } ?: return Expected.failed(NetworkBodyEmptyError())

}
