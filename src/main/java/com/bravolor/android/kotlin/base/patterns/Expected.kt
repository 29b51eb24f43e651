package com.bravolor.android.kotlin.base.patterns

/**
 * The result of an operation: a value, or the error that kept it from being produced. The value of
 * a failed result reads as null, so read it only after isValid, or through useValue or a "when".
 */
sealed class Expected<out T> {
    abstract val value: T
    abstract val error: Throwable?

    val isValid: Boolean
        /**
         * The JVM name keeps this getter apart from isValid(), which would otherwise have the same
         * signature.
         */
        @JvmName("isValidProperty") get() = this is ExpectedSuccess

    val isError: Boolean
        @JvmName("isErrorProperty") get() = this is ExpectedFailed

    fun isValid(): Boolean = isValid

    fun isError(): Boolean = isError

    fun useValue(action: (T) -> Unit) {
        if (this is ExpectedSuccess) {
            action(value)
        }
    }

    companion object {
        fun <T> success(value: T): Expected<T> = ExpectedSuccess(value)

        /**
         * A failure always carries an error, even when none is given, so error is never null on
         * ExpectedFailed.
         */
        fun <T> failed(error: Throwable = IllegalStateException("Failed without an error")): Expected<T> =
            ExpectedFailed(error)
    }
}

class ExpectedSuccess<out T>(override val value: T) : Expected<T>() {
    override val error: Throwable?
        get() = null
}

class ExpectedFailed<out T>(override val error: Throwable) : Expected<T>() {
    /**
     * The cast is erased, so a failed result hands out null even when T is a non-null type.
     */
    @Suppress("UNCHECKED_CAST")
    override val value: T
        get() = null as T
}
