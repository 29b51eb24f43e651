package com.bravolor.android.kotlin.base.time

sealed class TimeUnit {
    /**
     * Example: 2_500_000 nanoseconds give 2 milliseconds.
     */
    class NanoSeconds(val value: Long) : TimeUnit() {
        // Whole milliseconds; the remainder is dropped.
        fun toMilliSeconds(): Long = value / 1_000_000
    }
}
