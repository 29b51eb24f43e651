package com.obnefen.medicinkortet.data

/**
 * A handler that forwards a failure to the given callback.
 */
private class ProcurationFailureHandler(private val onFailure : (Throwable) -> Unit) : (Throwable) -> Unit by onFailure
