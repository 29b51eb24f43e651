/*
 * Defaults: warning after 240,000 ms, logout 59,000 ms later at 299,000 ms, polling every 5,000
 * ms.
 */
package com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.activities

data class InactivityHandlerConfig(
        val timeToShowWarningMilliseconds: Long = 240_000,
        val timeToLogOutInMilliseconds: Long = timeToShowWarningMilliseconds + (1_000 * 59),
        val checkIntervalInMilliseconds: Long = 5_000
)
