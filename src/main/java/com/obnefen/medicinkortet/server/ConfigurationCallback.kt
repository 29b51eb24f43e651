/*
 * Turns a raw OkHttp response into the (body, status, error) triple that FunctionalCallbackAsync
 * expects: status 200 for any readable body and 599 when there is none.
 */
package com.obnefen.medicinkortet.server

import com.obnefen.medicinkortet.interfaces.AsyncInterfaceWithThrowable
import com.obnefen.medicinkortet.server.requester.FunctionalCallbackAsync

import okhttp3.Response

internal class ConfigurationCallback(
    callback: AsyncInterfaceWithThrowable
) : FunctionalCallbackAsync(callback) {
    override fun parseCall(response: Response): Triple<String?, Int, Throwable?> {
        // use closes the response body after string() reads it, whatever HTTP status the response
        // had.
        return response.body.use { body ->
            val string = body?.string()

            if (string != null) {
                Triple(string, 200, null)
            } else {
                onBadResult()
            }
        }
    }

    override fun onBadResult(): Triple<String?, Int, Throwable?> =
        Triple(null, 599, null)
}
