/*
 * Reads a response body into a string and, for the listed error statuses, tries to swap in a fixed
 * Danish message and the code parsed from the JSON error payload. Transport or handling failures
 * are reported with code 599 and no body.
 */
package com.obnefen.medicinkortet.server.requester

import com.obnefen.medicinkortet.interfaces.CallbackInterface
import com.obnefen.medicinkortet.models.FMKErrorType
import okhttp3.Response

class CallbackImpl(callbackInterface: CallbackInterface): FunctionalCallback(callbackInterface) {
    override fun parseCall(response: Response): Triple<String?, Int, Throwable?> {
        val body = response.body.use {
            val responseBody = it?.string()

            // If JSON parsing throws, the raw body and HTTP code are used instead; the use block
            // closes the body on either path.
            if (response.code == 500 || response.code == 400 || response.code == 403 || response.code == 404 || response.code == 409) {
                try{
                    val errorType = FMKErrorType.parseFromJson(responseBody)

                    return Triple("Fejl fra FMK. Check fejlkoden i server loggen for yderligere detaljer", errorType.code, null)
                } catch (e: Exception)
                {
                    /* Don't break on json parsing exception here */
                }
            }
            responseBody
        }

        return Triple(body, response.code, null)
    }

    override fun onBadResult(): Triple<String?, Int, Throwable?> {
        return Triple(null, 599, null)
    }

}
