/*
 * Severity tags carried in each LogModel: crashes, caught errors, informational messages.
 */
package com.obnefen.applogging

enum class LogCategory {
    LogFatal,
    LogNonFatal,
    LogInfo
}
