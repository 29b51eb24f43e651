/*
 * Drives a fingerprint dialog's icon and status text from FingerprintManager authentication
 * callbacks, and reports the final success or error to a FingerprintCallback after a short delay.
 * startListening begins a cycle with a fresh CancellationSignal. stopListening cancels it and
 * marks the cancel as self-made, so the error that follows is ignored. The manager, binding and
 * callback are held weakly, so each step does nothing once its referent is cleared. Errors and
 * help messages show a warning state, which resetErrorTextRunnable turns back into the hint after
 * ERROR_TIMEOUT_MILLIS unless success removes it first.
 */
package com.obnefen.medicinkortet.auth.keystore.fingerprint

import android.hardware.fingerprint.FingerprintManager
import android.os.CancellationSignal
import android.widget.ImageView
import android.widget.TextView
import com.obnefen.medicinkortet.R
import com.obnefen.medicinkortet.databinding.FingerPrintDialogBinding
import java.lang.ref.WeakReference

class FingerprintUiHelper(

    private val fingerprintMgr: WeakReference<FingerprintManager?>,
    private val binding: WeakReference<FingerPrintDialogBinding?>,
    private val callback: WeakReference<FingerprintCallback?>
) :
    FingerprintManager.AuthenticationCallback() {


    /** Termination signal from fingerprint manager. Can be used to report cancellation */
    private var cancellationSignal: CancellationSignal? = null
    /**
     * Set by stopListening and cleared by startListening; while true, onAuthenticationError shows
     * nothing and never calls onError.
     */
    private var selfCancelled = false

    /** Checks whether or not a fingerprint hardware is supported/available */
    private val isFingerprintAuthAvailable: Boolean
        get() {
            val manager = fingerprintMgr.get() ?: return false
            // Both detected hardware and at least one enrolled fingerprint are needed; a cleared
            // manager reference counts as unavailable.
            return manager.isHardwareDetected && manager.hasEnrolledFingerprints()
        }

    fun startListening(cryptoObject: FingerprintManager.CryptoObject) {
        // When unavailable, no signal is created, so no callbacks arrive and a later stopListening
        // does nothing.
        if (!isFingerprintAuthAvailable) return

        val manager = fingerprintMgr.get() ?: return
        cancellationSignal = CancellationSignal()
        selfCancelled = false
        manager.authenticate(
            cryptoObject, cancellationSignal!!,
            0 /* flags */, this, null
        )

        // Reset dialog back to start when Fingerprint Manager is starting a new listening cycle
        binding.get()?.run {
            fingerauthDialogIcon.setImageResource(R.drawable.ic_fp_40px)
        }
    }

    fun stopListening() {
        // Only an active cycle is flagged as self-cancelled; a second call finds the signal
        // already null and does nothing.
        cancellationSignal?.let {
            selfCancelled = true
            cancellationSignal!!.cancel()
        }
        cancellationSignal = null
    }

    @Deprecated("Deprecated in Java")
    override fun onAuthenticationError(errMsgId: Int, errString: CharSequence) {
        // Errors from our own cancel are skipped here, so stopping the dialog never reports
        // onError.
        if (!selfCancelled) {
            showError(errString)
            binding.get()?.run {
                // onError is posted on the icon view, so if the binding is already cleared the
                // callback is never told of the error.
                fingerauthDialogIcon.postDelayed(
                    // Slightly delay call - user wants to see the error
                    // message in the UI
                    {
                        callback.get()?.run { onError() }
                    }, ERROR_TIMEOUT_MILLIS
                )
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onAuthenticationHelp(helpMsgId: Int, helpString: CharSequence) {
        // Shown like an error, including the timed reset, but the callback is not notified.
        showError(helpString)
    }

    @Deprecated("Deprecated in Java")
    override fun onAuthenticationFailed() {
        // A rejected finger only shows the not-recognized text; no callback is notified.
        binding.get()?.run {
            showError(
                fingerauthDialogIcon.resources
                    .getString(R.string.fingerauth_dialog_not_recognized)
            )
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onAuthenticationSucceeded(result: FingerprintManager.AuthenticationResult) {

        binding.get()?.run {
            // Indicate success

            with(fingerauthDialogStatus) {
                // Drops a pending reset from an earlier error, which would otherwise overwrite the
                // success text within 1600 ms.
                removeCallbacks(resetErrorTextRunnable)
                setTextColor(resources.getColor(
                    R.color.success_color, null
                )
                )
                text = resources.getString(
                    R.string.fingerauth_dialog_success
                )
            }

            with(fingerauthDialogIcon) {
                setImageResource(R.drawable.ic_fingerprint_success)
                // onAuthenticated fires SUCCESS_DELAY_MILLIS (1300 ms) later, so the success icon
                // and text stay visible first.
                postDelayed({
                    callback.get()?.onAuthenticated()
                }, SUCCESS_DELAY_MILLIS)
            }
        }


    }

    private fun showError(error: CharSequence) {
        binding.get()?.run {
            with(fingerauthDialogIcon) {
                setImageResource(R.drawable.ic_fingerprint_error)
            }

            with(fingerauthDialogStatus) {
                text = error
                setTextColor(
                    resources.getColor(
                        R.color.warning_color, null
                    )
                )

                // Removing before posting restarts the timer: errors at 0 ms and 1000 ms leave the
                // second one shown until 2600 ms.
                removeCallbacks(resetErrorTextRunnable)
                postDelayed(resetErrorTextRunnable, ERROR_TIMEOUT_MILLIS)
            }
        }


    }

    /**
     * Puts back the idle icon and hint text; it is posted by showError and removed on success.
     */
    private val resetErrorTextRunnable = Runnable {

        binding.get()?.run {
            with(fingerauthDialogIcon) {
                // Switch back to original
                setImageResource(R.drawable.ic_fp_40px)
            }

            with(fingerauthDialogStatus) {
                setTextColor(
                    resources.getColor(
                        R.color.hint_color, null
                    )
                )
                text = resources.getString(
                    R.string.fingerauth_dialog_hint
                )
                // Switch back to original
            }
        }

    }

    /**
     * Callback interface used for feedback when trying to authenticate
     */
    interface FingerprintCallback {
        fun onAuthenticated()

        fun onError()
    }

    companion object {

        /** Number of millisecs allowed for error text to be displayed */
        const val ERROR_TIMEOUT_MILLIS: Long = 1600

        /** Number of millisecs allowed for displaying success message before callback resolution  */
        const val SUCCESS_DELAY_MILLIS: Long = 1300
    }
}
