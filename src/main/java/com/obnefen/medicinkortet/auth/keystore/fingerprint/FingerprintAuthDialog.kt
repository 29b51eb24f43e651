/*
 * Dialog fragment that shows the fingerprint prompt and reports the result to the caller.
 * createWith sets the crypto object, callback and mode before the dialog is shown. onResume starts
 * a FingerprintUiHelper listening with that crypto object, and onPause stops it. On a successful
 * read, the helper calls back into onAuthenticated, which forwards the context, crypto object and
 * mode to the Callback and then dismisses. The cancel button stops listening, tells the Callback,
 * and dismisses.
 */
package com.obnefen.medicinkortet.auth.keystore.fingerprint

import android.content.Context
import android.hardware.fingerprint.FingerprintManager
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bravolor.android.kotlin.views.databinding.fragments.BaseDatabindingFragment
import com.bravolor.android.kotlin.views.extensions.setOnclickAsync
import com.obnefen.medicinkortet.R
import com.obnefen.medicinkortet.databinding.FingerPrintDialogBinding
import java.lang.ref.WeakReference

class FingerprintAuthDialog : BaseDatabindingFragment<FingerPrintDialogBinding>(), FingerprintUiHelper.FingerprintCallback {
    /**
     * Receives the outcome, with the mode passed along so the caller knows whether to run the
     * cipher for encryption or decryption.
     */
    interface Callback {
        fun onAuthenticated(ctx: Context, crypto: FingerprintManager.CryptoObject? = null, fingerprintMode: FingerprintMode)
        fun cancelDialog()
    }

    /**
     * Must be set (createWith does this) before a success or cancel arrives, or the lateinit
     * access throws.
     */
    private lateinit var callback: Callback

    private lateinit var cryptoObject: FingerprintManager.CryptoObject
    /**
     * Built once on first use, holding only weak references to the manager, binding and this
     * fragment. If no activity exists at that moment, lazy caches null and every later start or
     * stop call is skipped.
     */
    private val fingerprintUiHelper by lazy {
        safeActivity?.let {
            FingerprintUiHelper(
                fingerprintMgr = WeakReference(it.applicationContext.getSystemService(FingerprintManager::class.java)),
                binding = WeakReference(binding),
                callback = WeakReference(this)
            )
        }
    }
    /**
     * Defaults to Encrypt; createWith overwrites it with the requested mode.
     */
    private var fingerprintMode = FingerprintMode.Encrypt
    override val inflater: (LayoutInflater, ViewGroup?, Boolean) -> FingerPrintDialogBinding get() {
        return FingerPrintDialogBinding::inflate
    }

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    fun setCryptoObject(cryptoObject: FingerprintManager.CryptoObject) {
        this.cryptoObject = cryptoObject
    }

    /**
     * Called by the helper on a successful read; without a context nothing is forwarded and the
     * dialog stays open.
     */
    override fun onAuthenticated() {
        context?.let {
            callback.onAuthenticated(it, cryptoObject, fingerprintMode)
            dismiss()
        }
    }

    override fun onError() {
    }


    override fun useBinding() {
        // With back and outside-touch dismissal off, the user can leave only by success or the
        // cancel button, which also stops the sensor and informs the callback.
        isCancelable = false
        context?.let {
            if (fingerprintMode == FingerprintMode.Encrypt) {
                binding.fingerauthDialogDescription.text =
                    it.getText(R.string.fingerauth_dialog_register_description)
            } else {
                binding.fingerauthDialogDescription.text =
                    it.getText(R.string.fingerauth_dialog_use_description)
            }
        }
        // The sensor is stopped before the callback and dismissal; dismissAllowingStateLoss still
        // works if state has already been saved.
        binding.cancel.setOnclickAsync {
            fingerprintUiHelper?.stopListening()
            callback.cancelDialog()
            dismissAllowingStateLoss()
        }
    }

    override fun onResume() {
        super.onResume()
        // Listening needs the crypto object, so an instance made without createWith closes itself
        // instead.
        if (this::cryptoObject.isInitialized) {
            fingerprintUiHelper?.startListening(cryptoObject)
        } else {
            dismiss()
        }
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume, so the sensor is released whenever the dialog is not in the
        // foreground.
        fingerprintUiHelper?.stopListening()
    }

    companion object {
        fun createWith(
            cryptoObject: FingerprintManager.CryptoObject,
            callback: Callback,
            mode: FingerprintMode
        ): FingerprintAuthDialog {

            val f = FingerprintAuthDialog()
            f.setCryptoObject(cryptoObject)
            f.setCallback(callback)
            f.fingerprintMode = mode
            // As wide as the app's alert dialogs: the dialog theme's minimum width.
            f.setStyle(STYLE_NO_TITLE, R.style.Theme_AppCompat_Light_Dialog_MinWidth)
            return f
        }
    }
}
