package com.obnefen.medicinkortet.utils.tpa

import com.obnefen.applogging.AppLogging
import com.obnefen.medicinkortet.constants.BaseConstants
import com.obnefen.medicinkortet.server.NetworkError

/*
 ** App Monitoring class to wrap TPA errors and events
 */
object AppMonitoring {
    /*
     * Add a prefix when running on a demo mode
     */
    private val prefix: String
        get() = if (BaseConstants.demoModeEnabled) "DEMO MODE: " else ""

    /*
     * Report a Non-Fatal exception using AppLogging
     */
    fun reportNonFatalIssue(reason: String) {
        // The placeholder exception only carries a stack trace; the reason is masked here and
        // again in the overload, which is harmless because masked text no longer matches.
        reportNonFatalIssue(RuntimeException("Error"), reason.anonymizeAnyCPR())
    }

    /*
     * Report a Non-Fatal error using AppLogging, network errors are skipped
     */
    fun reportNonFatalIssue(error: Throwable, reasonGroup: String) {
        // NetworkError instances are dropped silently, so connectivity failures never reach the
        // non-fatal log.
        if (error !is NetworkError) {
            AppLogging.logNonFatal(prefix + reasonGroup.anonymizeAnyCPR(), error)
        }
    }

    /*
     * Report a generic event using AppLogging
     * @Note parameter msg must never contain personal data
     */
    fun trackEvent(msg: String, extras: Map<String, String> = emptyMap()) {
        // Unlike the reporting methods, msg and extras are not passed through anonymizeAnyCPR, so
        // callers must keep personal data out.
        AppLogging.log(prefix + msg, extras)
    }
}

/*
 * Sanitize any potential cpr
 */
fun String.anonymizeAnyCPR(): String {
    // Matches six digits, an optional hyphen and four digits, so both "010190-1234" and
    // "0101901234" become ten X characters; any other ten-digit run is masked too.
    return replace(Regex("[0-9]{6}-?[0-9]{4}"), "XXXXXXXXXX")
}
