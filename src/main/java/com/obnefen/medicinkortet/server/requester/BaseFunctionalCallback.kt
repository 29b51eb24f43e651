/*
 * Adapts OkHttp's Callback into two outcomes, good and bad delivery, with subclasses deciding how
 * a response is parsed and where results go. A transport failure, or any exception thrown while
 * handling a response, goes through handleError, which takes its body and code from onBadResult. A
 * received response is parsed once by parseCall, and its status picks deliverGood or deliverBad.
 */
package com.obnefen.medicinkortet.server.requester

import com.bravolor.android.kotlin.system.logging.L
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import timber.log.Timber

/**
 * Functional callback for handling web responses.
 */
abstract class BaseFunctionalCallback : Callback {
    override fun onFailure(call: Call, e: IOException) {
        Timber.e(e)
        handleError(e)
    }

    override fun onResponse(call: Call, response: Response) {
        try {
            handleGood(response)
            response.close()
            response.body?.close()
        } catch (exception: Exception) {
            L.debug(BaseFunctionalCallback::class, "Got exception in response handling", exception)
            handleError(exception)
        }
    }

    private fun handleGood(response: Response) {
        val (body, statusCode) = parseCall(response)

        if (statusCode in 200..299) {
            // Any 2xx code is reported as 200, so receivers see 200 for a 201 or 204 as well.
            deliverGood(body, 200)
        } else {
            deliverBad(body, statusCode, Exception("Unknown"))
        }
    }

    private fun handleError(error: Exception) {
        val (body, code) = onBadResult()
        deliverBad(body, code, error)
    }

    abstract fun onBadResult(): Triple<String?, Int, Throwable?>
    abstract fun parseCall(response: Response):Triple<String?, Int, Throwable?>
    abstract fun deliverGood(message: String?, statusCode: Int)
    abstract fun deliverBad(message: String?, statusCode: Int, error: Exception)
}
