/*
 * Exception for a missing or unconvertible response body; the message has a default and the cause
 * is optional.
 */
package com.obnefen.medicinkortet.server

class NetworkBodyEmptyError(
    message: String = "body was empty / null and or unable to convert to type",
    cause: Throwable? = null
) : Exception(message, cause)
