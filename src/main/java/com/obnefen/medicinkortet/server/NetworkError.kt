/*
 * Exception that carries a failed call's status code together with a message and an optional
 * cause.
 */
package com.obnefen.medicinkortet.server

class NetworkError(
    val statusCode: Int,
    message: String,
    cause: Throwable? = null
) : Exception(message, cause)
