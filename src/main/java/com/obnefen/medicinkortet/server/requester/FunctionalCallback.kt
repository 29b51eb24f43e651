/*
 * Forwards both outcomes to one CallbackInterface method, with a null error on success and the
 * caught or created exception on failure.
 */
package com.obnefen.medicinkortet.server.requester

import com.obnefen.medicinkortet.interfaces.CallbackInterface

abstract class FunctionalCallback(private val callback: CallbackInterface): BaseFunctionalCallback() {
    override fun deliverGood(message: String?, statusCode: Int) {
        callback.ServerRequestCallback(message, statusCode, null)
    }

    override fun deliverBad(message: String?, statusCode: Int, error: Exception) {
        callback.ServerRequestCallback(message, statusCode, error)
    }
}
