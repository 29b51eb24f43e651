package com.obnefen.medicinkortet.interfaces

/**
 * Result of a server request: the body (or a message), the status code and the error, which is null on success.
 */
fun interface CallbackInterface {
    /**
     * A fun interface, so Kotlin callers can pass a lambda.
     */
    fun ServerRequestCallback(message: String?, code: Int, e: Exception?)
}
