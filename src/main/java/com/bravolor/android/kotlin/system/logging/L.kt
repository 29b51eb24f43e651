package com.bravolor.android.kotlin.system.logging

import android.util.Log
import kotlin.reflect.KClass

/**
 * Logging to the device log. A class given as tag is logged by its simple name.
 */
object L {
    fun debug(tag: KClass<*>, message: String, throwable: Throwable? = null) {
        Log.d(tag.java.simpleName, message, throwable)
    }

    fun error(tag: KClass<*>, message: String, throwable: Throwable? = null) {
        // The class overload delegates to the string one, so both log the same way.
        error(tag.java.simpleName, message, throwable)
    }

    fun error(tag: String, message: String, throwable: Throwable? = null) {
        Log.e(tag, message, throwable)
    }
}

/**
 * Logs with the caller's class as tag.
 */
fun Any.logDebug(message: String) {
    // Uses the runtime class, so a subclass logs under its own name.
    L.debug(this::class, message)
}

fun Any.logWarning(message: String, throwable: Throwable?) {
    Log.w(this::class.java.simpleName, message, throwable)
}
