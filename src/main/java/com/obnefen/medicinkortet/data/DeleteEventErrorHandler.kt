package com.obnefen.medicinkortet.data

/**
 * An error handler used when removing an event
 *
 * @property onFailure The handler that we use to handle failures
 */
internal class DeleteEventErrorHandler(private val onFailure: (Throwable) -> Unit) : (Throwable) -> Unit {
    /**
     * Every throwable is forwarded unchanged to onFailure, with no filtering, unlike the residual
     * handler.
     */
    override fun invoke(errorResult: Throwable) {
        onFailure.invoke(errorResult)
    }
}
