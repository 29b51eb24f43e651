/*
 * Turns any Throwable into an ErrorMessage that holds localized text, a fixed tag and two flags,
 * and can show that text in an OK dialog. A DataLayerError is first sorted by its network cause
 * into codes 9000, 9001 or 9002; otherwise its own code goes through the private code table. Any
 * other throwable uses its own message, or the generic unexpected_error text when it has none.
 * That path, and any code missing from the table, is reported to AppMonitoring as a non-fatal
 * issue.
 */
package com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.activities

import android.content.Context
import com.obnefen.medicinkortet.R
import com.obnefen.medicinkortet.data.DataLayerCoroutines
import com.obnefen.medicinkortet.utils.tpa.AppMonitoring
import com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.utils.widgets.FMKAlertDialogBuilder
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class ErrorHandling {
    companion object {
        /**
         * Displays an error pop up
         *
         * @param ctx the context
         * @param title title of the pop up
         * @param error thrown error
         * @param okFunction custom function to run if user clicks OK
         */
        fun showError(
            ctx: Context, title:String, error: Throwable,  okFunction: () -> Unit = {}
        ) {
            // Only the message text is shown here; the quit and login flags are ignored, and the
            // default okFunction does nothing.
            FMKAlertDialogBuilder(ctx).showOkAlertDialog(title, messageFromError(ctx, error).message, okFunction)
        }

        /**
         * Converts an error to an [ErrorMessage]
         */
        fun messageFromError(ctx: Context, error: Throwable): ErrorMessage {
            // Causes are checked in order: a timeout maps to 9001, a refused connection to 9000
            // and an unknown host to 9002. For example, a DataLayerError caused by
            // ConnectException gives medicinecard_unavailable with shouldGoToLogin true.
            return if (error is DataLayerCoroutines.DataLayerError) {
                if (error.cause is SocketTimeoutException) {
                        messageFromError(ctx, 9001, error)
                    } else if (error.cause is ConnectException) {
                        messageFromError(ctx, 9000, error)
                } else if (error.cause is UnknownHostException) {
                    messageFromError(ctx, 9002, error)
                    } else if (error.cause is SocketTimeoutException) {
                        messageFromError(ctx, 9002, error)
                    } else {
                        // With no recognised network cause, the server's own code is used; for
                        // example, code 401 gives the login_expired text.
                        messageFromError(ctx, error.code, error)
                    }
            } else {
                // Non-data-layer errors show their raw message to the user. Every error that
                // reaches this branch is reported, whether or not it had a message.
                var errorMessage = error.message

                if(errorMessage == null) {
                    errorMessage = ctx.getString(R.string.unexpected_error)
                }
                AppMonitoring.reportNonFatalIssue(
                        error,
                        errorMessage)

                // This branch always uses the "Serverfejl" tag, whatever the actual cause.
                ErrorMessage(
                        false, true,
                        errorMessage,
                        "Serverfejl"
                )
            }
        }

        /**
         * shouldQuitApp is true only for 5001 and 4300. shouldGoToLogin is false for those two
         * codes and for 7002, and true for every other code, including unknown ones.
         */
        private fun messageFromError(ctx: Context, responseCode: Int, error: Throwable?): ErrorMessage = when (responseCode) {

            130,
            530 -> {
                ErrorMessage(false, true, ctx.getString(R.string.failure_no_drug_medication), "no_drug_medication")
            }

            401 -> {
                ErrorMessage(
                        false, true,
                        ctx.getString(R.string.login_expired),
                        "JWT Token timed out"
                )
            }

            404 -> {
                ErrorMessage(
                        false, true,
                        ctx.getString(R.string.no_medicinecard_error),
                        "Ingen data"
                )
            }

            500 -> {
                ErrorMessage(
                        false, true,
                        ctx.getString(R.string.server_error),
                        "Serverfejl"
                )
            }

            // Blacklisted codes ask the caller to quit the app instead of returning to login.
            5001, 4300 -> {
                ErrorMessage(
                        true, false,
                        ctx.getString(R.string.dialog_error_blacklisted_body),
                        "Blacklisted"
                )
            }

            9000, 9001 -> { // Medicinecard unavailable
                ErrorMessage(
                        false, true,
                        ctx.getString(R.string.medicinecard_unavailable),
                        "Serverfejl"
                )
            }
            9002, 19000 -> { // Network problem
                ErrorMessage(
                        false, true,
                        ctx.getString(R.string.general_failure_maybe_noconnection),
                        "Netværksfejl"
                )
            }
            // Procuration error codes / messages
            10001,
            4203 -> {
                ErrorMessage(
                        false, true,
                        ctx.getString(R.string.procuration_cannot_confirm_neeeded_grant_message),
                        "Fuldmagt ikke gyldig!"
                )
            }
            10002,
            4202,
            7000,
            7001,
            7003,
            7004 -> {
                ErrorMessage(
                    false,
                    true,
                    ctx.getString(R.string.procuration_not_valid_message),
                    "Fuldmagt ikke gyldig!")
            }

            // An already existing procuration is the only case that asks for neither quitting nor
            // login.
            7002 -> {
                ErrorMessage(
                    false,
                    false,
                    ctx.getString(R.string.procuration_already_exists_message),
                    "Fuldmagt ikke gyldig!")
            }

            else -> {
                // When error is null, a generic Exception is put in its place, so the report
                // always carries a throwable; the code itself goes in the reason text.
                AppMonitoring.reportNonFatalIssue(
                        error ?: Exception("Unexpected error"),
                        "Reason: $responseCode")
                ErrorMessage(
                        false, true,
                        ctx.getString(R.string.unexpected_error),
                        "Serverfejl"
                )
            }
        }
    }

    /**
     * The flags only tell the caller what to do next, and tag is a fixed label chosen for each
     * case, not a localized string.
     */
    data class ErrorMessage(
            val shouldQuitApp: Boolean,
            val shouldGoToLogin: Boolean,
            val message: String,
            val tag: String
    )
}
