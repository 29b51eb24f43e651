/*
 * Splits results between onSuccess and onFailure; a 2xx response with a null body becomes a
 * failure with a "missing content" throwable, since onSuccess only gets non-null text.
 */
package com.obnefen.medicinkortet.server.requester

import com.obnefen.medicinkortet.interfaces.AsyncInterfaceWithThrowable

abstract class FunctionalCallbackAsync(private val callback: AsyncInterfaceWithThrowable): BaseFunctionalCallback() {
    override fun deliverGood(message: String?, statusCode: Int) {
        if (message != null) {
            callback.onSuccess(message)
        } else {
            callback.onFailure(message, statusCode, Throwable("missing content"))
        }
    }

    override fun deliverBad(message: String?, statusCode: Int, error: Exception) {
        callback.onFailure(message, statusCode, error)
    }

}
