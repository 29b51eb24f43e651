/*
 * Runs a four-digit PIN login screen and optional fingerprint key storage, leaving subclasses to
 * decide what a completed PIN means through handlePinEntered. Digits come in from the keyboard
 * delegate through numberInput and deleteNumber, or from the field views through onNumberEntered
 * and onNumberDeleted. PinCodeInputFieldsDelegate holds the digits, and focusability moves along
 * each field's previousFocusItem and nextFocusItem links. Fingerprint dialogs are built around a
 * keystore cipher in Encrypt or Decrypt mode. On authentication the long secret is stored with
 * keyModel, and onSuccessfulLogin then starts MainActivity at most once per binding, guarded by
 * haveLaunchedMainActivity. Error paths show dialogs that lead to StartupDeciderActivity or
 * RegistrationActivity.
 */
package com.obnefen.medicinkortet.activities.fragments.login

import android.content.Context
import android.content.Intent
import android.hardware.fingerprint.FingerprintManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.TextView
import com.bravolor.android.kotlin.system.extensions.safeFinish
import com.bravolor.android.kotlin.system.extensions.startActivity
import com.bravolor.android.kotlin.system.logging.logWarning
import com.bravolor.android.kotlin.views.databinding.fragments.BaseDatabindingFragment
import com.bravolor.android.kotlin.views.extensions.gone
import com.bravolor.android.kotlin.views.extensions.invisible
import com.bravolor.android.kotlin.views.extensions.visible
import com.bravolor.android.kotlin.views.extensions.visibleOrGone
import com.obnefen.medicinkortet.R
import com.obnefen.medicinkortet.activities.MainActivity
import com.obnefen.medicinkortet.activities.RegistrationActivity
import com.obnefen.medicinkortet.activities.StartupDeciderActivity
import com.obnefen.medicinkortet.auth.AuthController
import com.obnefen.medicinkortet.auth.keystore.fingerprint.FingerprintAuthDialog
import com.obnefen.medicinkortet.auth.keystore.fingerprint.FingerprintMode
import com.obnefen.medicinkortet.databinding.ActivityPinloginBinding
import com.obnefen.medicinkortet.interfaces.NumberInputListener
import com.obnefen.medicinkortet.utils.tpa.AppMonitoring
import com.obnefen.medicinkortet.views.NumberInputKeyboardDelegate
import com.obnefen.medicinkortet.views.PinCodeInputFieldsDelegate
import com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.auth.fingerprint.canUseFingerprint
import com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.auth.keystore.KeyModel
import com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.utils.widgets.FMKAlertDialogBuilder
import javax.crypto.Cipher
import kotlinx.coroutines.Job
import timber.log.Timber

/**
 * Do not use this directly BUT inherit from it in order to get the nice functionality
 * for easily wrapping some basic fingerprint login
 */
abstract class AbstractLoginFragment :
    BaseDatabindingFragment<ActivityPinloginBinding>(),
    NumberInputListener,
    FingerprintAuthDialog.Callback,
    CustomCheckedTextViewListener {

    /**
     * Argument keys for this fragment; readBundle reads the displayed user name under UserNameId.
     */
    companion object {

        // Extras
        const val UserNameId = "UserName"

        const val showLoginDialogId = "ShowLoginDialog"
    }

    override val inflater: (LayoutInflater, ViewGroup?, Boolean) -> ActivityPinloginBinding
        get() = ActivityPinloginBinding::inflate

    /**
     * Set on the first onSuccessfulLogin and reset only in useBinding, so MainActivity is started
     * at most once per binding.
     */
    private var haveLaunchedMainActivity: Boolean = false

    /**
     * Set by subclasses; while it is null, storeLongSecretAndContinueLogin returns without storing
     * anything and without logging in.
     */
    protected var keyModel: KeyModel? = null

    // Components
    private var mLoadingOverlay: View? = null

    private var mNumberInputKeyboardDelegate: NumberInputKeyboardDelegate? = null
    private var mPinCodeInputFieldsDelegate: PinCodeInputFieldsDelegate? = null

    /**
     * True only while clearPin resets the fields, so the TextWatchers stay silent instead of
     * announcing each cleared field.
     */
    private var pinCodeFieldAnnouncementDisabled: Boolean = false

    // Components - Views
    private val mInputTextViews = mutableListOf<CheckedTextView>()

    /**
     * Stays "-" when there are no arguments; if the bundle exists but lacks UserNameId, getString
     * yields null and the name view shows no text.
     */
    private var userName: String? = "-"

    /**
     * Fields in entry order 1 to 4; empty until useBinding, so the focus helpers do nothing before
     * then.
     */
    private var pinFields: List<CustomCheckedTextView> = listOf()

    override fun useBinding() {

        // The bundle is read first so userName is set before it is shown below.
        readBundle(arguments)

        binding.userName.text = userName
        setupKeyboardInput()
        mLoadingOverlay = binding.jumpingHeartLayout

        // Cleared for each new binding so a later successful login can launch MainActivity again.
        haveLaunchedMainActivity = false
        val pinFields1 = binding.pinCodeFields.displayInputNumber1
        val pinFields2 = binding.pinCodeFields.displayInputNumber2
        val pinFields3 = binding.pinCodeFields.displayInputNumber3
        val pinFields4 = binding.pinCodeFields.displayInputNumber4

        pinFields = listOf(pinFields1, pinFields2, pinFields3, pinFields4)

        // Only field 1 starts focusable, and the links form a chain 1↔2↔3↔4 with null at both
        // ends; a null link makes the focus helpers fall back to resetFocusablePinFields.
        binding.pinCodeFields.displayInputNumber1.apply {
            this.pinFields = this@AbstractLoginFragment.pinFields
            listener = this@AbstractLoginFragment
            isFocusable = true
            previousFocusItem = null
            nextFocusItem = binding.pinCodeFields.displayInputNumber2
        }

        binding.pinCodeFields.displayInputNumber2.apply {
            this.pinFields = this@AbstractLoginFragment.pinFields
            listener = this@AbstractLoginFragment
            isFocusable = false
            previousFocusItem = binding.pinCodeFields.displayInputNumber1
            nextFocusItem = binding.pinCodeFields.displayInputNumber3
        }

        binding.pinCodeFields.displayInputNumber3.apply {
            this.pinFields = this@AbstractLoginFragment.pinFields
            listener = this@AbstractLoginFragment
            isFocusable = false
            previousFocusItem = binding.pinCodeFields.displayInputNumber2
            nextFocusItem = binding.pinCodeFields.displayInputNumber4
        }

        binding.pinCodeFields.displayInputNumber4.apply {
            this.pinFields = this@AbstractLoginFragment.pinFields
            listener = this@AbstractLoginFragment
            isFocusable = false
            previousFocusItem = binding.pinCodeFields.displayInputNumber3
            nextFocusItem = null
        }
    }

    override fun confirmInput() {
        // The !! throws if this runs before setupKeyboardInput has created the delegate in
        // useBinding.
        confirmInput(mPinCodeInputFieldsDelegate!!.numbers)
    }

    /**
     * Override this to change what should occur when a user have entered 4 digits in the login fields
     *
     * @param pin The code the user have entered
     */
    protected abstract fun handlePinEntered(pin: String)

    /**
     * Tries to log the user into the fragment.
     *
     * @param pin The pin the user put in
     */
    private fun confirmInput(pin: String) {

        handlePinEntered(pin)
    }

    /**
     * Launches the main activity and finishes the current one
     */
    protected fun onSuccessfulLogin() = launchInUi("onSuccessfulLogin") { context ->

        // Async event fired, check to prevent multiple launches of main activity.
        if (haveLaunchedMainActivity) {
            return@launchInUi
        }

        // Set before any other work, so repeated calls from dialogs or fingerprint callbacks
        // return at the check above; it stays true even after LoginInvalid is caught.
        haveLaunchedMainActivity = true

        Timber.d("Successfully logged in with pincode")

        try {

            // Can throw LoginInvalid; it is reported and then handled by loginInvalid, whose OK
            // button goes to RegistrationActivity.
            val cpr = AuthController.Facade.cprFromToken(context)

            val intent = MainActivity.createMainActivityIntent(context, cpr, "citizen", cpr)

            // NO_ANIMATION together with overridePendingTransition(0, 0) turns off the switch
            // animation on both sides.
            intent.putExtra("intent.LoggedWithPin", true)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)

            startActivity(intent)
            // With no attached activity, both calls are skipped and the current screen is not
            // finished.
            activity?.overridePendingTransition(0, 0)
            activity?.safeFinish()
        } catch (e: AuthController.Companion.LoginInvalid) {
            AppMonitoring.reportNonFatalIssue(e, e.message ?: "Unknown")

            loginInvalid()
        }
    }

    // region Setup
    private fun setupKeyboardInput() {
        // Determine which views to display input in
        setupInputTextViews()

        // The delegate gets the same list, in field order, that pinFields uses, so digit positions
        // and focus positions line up.
        mPinCodeInputFieldsDelegate = PinCodeInputFieldsDelegate(mInputTextViews, true)
        mNumberInputKeyboardDelegate = NumberInputKeyboardDelegate(
            this,
            binding.keyboard
        )
    }

    /**
     * mInputTextViews is cleared first, so each extra call of useBinding on the same instance
     * holds only the current four fields.
     */
    private fun setupInputTextViews() {
        // Determine which views to display input in
        mInputTextViews.clear()

        binding.pinCodeFields.displayInputNumber1.also {
            mInputTextViews.add(it)
        }

        binding.pinCodeFields.displayInputNumber2.also {
            mInputTextViews.add(it)
        }

        binding.pinCodeFields.displayInputNumber3.also {
            mInputTextViews.add(it)
        }

        binding.pinCodeFields.displayInputNumber4.also {
            mInputTextViews.add(it)
        }


        // Each field announces its position out of four when its text changes; for example, field
        // 3 says "3 af 4, udfyldt".
        addPinCodeAnnouncements(binding.pinCodeFields.displayInputNumber1, 1, 4)
        addPinCodeAnnouncements(binding.pinCodeFields.displayInputNumber2, 2, 4)
        addPinCodeAnnouncements(binding.pinCodeFields.displayInputNumber3, 3, 4)
        addPinCodeAnnouncements(binding.pinCodeFields.displayInputNumber4, 4, 4)
    }

    private fun addPinCodeAnnouncements(view: TextView, index: Int, totalPinCount: Int) {
        view.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (pinCodeFieldAnnouncementDisabled) {
                    return
                }

                // Non-null text reports this field as filled; null text reports the count before
                // it, so field 3 gives "2 af 4 udfyldt".
                if (s != null) {
                    @Suppress("SetTextI18n")
                    view.announceForAccessibility("$index af $totalPinCount, udfyldt")
                } else {
                    @Suppress("SetTextI18n")
                    view.announceForAccessibility("${index-1} af $totalPinCount udfyldt")
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
        })
    }
    // endregion Setup

    // region Input
    override fun onNumberEntered(source: CustomCheckedTextView, number: Int) {
        // numberInput may already have moved focus; this request then follows the source field's
        // own next link.
        numberInput(number)

        source.nextFocusItem?.requestFocus()
    }

    override fun onNumberDeleted(source: CustomCheckedTextView) {
        deleteNumber()
        source.previousFocusItem?.requestFocus()
    }

    override fun numberInput(number: Int) {
        // After the digit is stored, a full PIN makes the first empty field focusable (none, once
        // all four have numbers) and clicks confirm. Otherwise focus moves to the next field.
        mPinCodeInputFieldsDelegate?.numberInput(number)

        // The "== true" check treats a missing delegate as not filled.
        if (mPinCodeInputFieldsDelegate?.allNumbersFilledIn() == true) {
            resetFocusablePinFields()
            mNumberInputKeyboardDelegate?.clickConfirmInput()
        } else {
            handlePinFieldsFocusWhenNumberIsEntered()
        }
    }

    override fun deleteNumber() {
        // Deleting with no digits entered changes neither the digits nor the focus.
        if (mPinCodeInputFieldsDelegate?.hasNumberToDelete() == true) {
            mPinCodeInputFieldsDelegate?.deleteNumber()
            handlePinFieldsFocusWhenNumberDeleted()
        }
    }

    private fun handlePinFieldsFocusWhenNumberDeleted() {
        // If no field has focus, selectedPinField is null and the code below falls to
        // resetFocusablePinFields.
        val selectedPinField = pinFields.firstOrNull { it.hasFocus() }

        val previousInputField = selectedPinField?.previousFocusItem
        if (previousInputField != null) {
            // The target field is made focusable before requestFocus, and the old field is locked
            // only afterwards, so focus always has a valid target.
            previousInputField.isFocusable = true
            previousInputField.requestFocus()

            selectedPinField?.isFocusable = false

        } else {
            // Reached at field 1, which has no previous link, or when no field is focused.
            resetFocusablePinFields()
        }
    }

    private fun handlePinFieldsFocusWhenNumberIsEntered() {
        val selectedPinField = pinFields.firstOrNull { it.hasFocus() }

        val nextInputField = selectedPinField?.nextFocusItem
        if (nextInputField != null) {
            nextInputField.isFocusable = true
            nextInputField.requestFocus()

            selectedPinField?.isFocusable = false
        } else {
            resetFocusablePinFields()
        }
    }

    private fun resetFocusablePinFields() {
        // Every field is locked first, then only the first field without a number is unlocked.
        // After clearPin that is field 1; with four digits entered, no field stays focusable.
        pinFields.forEach { it.isFocusable = false }

        pinFields.firstOrNull { !it.hasNumber }?.isFocusable = true
    }
    // endregion Input

    protected fun showLoadingOverlay() {
        // The PIN view and keyboard are hidden while the overlay shows, so no digits can be
        // entered during loading; hideLoadingOverlay reverses both.
        hideKeyboard()
        mLoadingOverlay?.visible()
    }

    protected fun hideLoadingOverlay() {
        showKeyboard()
        mLoadingOverlay?.gone()
    }

    private fun hideKeyboard() {
        binding.pinView.visibleOrGone(false)
        binding.keyboard.keyboard.visibleOrGone(false)
    }

    private fun showKeyboard() {
        binding.pinView.visibleOrGone(true)
        binding.keyboard.keyboard.visibleOrGone(true)
    }

    // region Helpers
    fun resetPinAndShowMessage(message: String, animate: Boolean) {
        // The overlay is hidden first so the keyboard is back before the message is set, the PIN
        // is cleared and the message is read aloud.
        hideLoadingOverlay()
        setPinCodeMessage(message)
        clearPin(animate)

        binding.inputCodeExplanation.announceForAccessibility(message)
    }

    fun clearPin(animate: Boolean) {
        // Only text changes made during the resetInputFields call are silenced; the flag is
        // restored right after it.
        this.pinCodeFieldAnnouncementDisabled = true
        mPinCodeInputFieldsDelegate?.resetInputFields(animate)
        this.pinCodeFieldAnnouncementDisabled = false

        resetFocusablePinFields()
    }
    // endregion Helpers

    // region Helpers pt. 2
    protected fun setPinCodeMessage(message: String) {
        // Pinstate is not changed, change message above the keyboard
        binding.inputCodeExplanation.text = message
    }

    // region Fingerprint
    protected fun openFingerprintDialogForReading(callback: FingerprintAuthDialog.Callback = this): Boolean {
        // Returns false when there is no context, fingerprint cannot be used, no cipher is
        // available or there is no fragment manager; returns true once the dialog is shown.
        return openFingerprintDialog(FingerprintMode.Decrypt, callback)
    }

    private fun openFingerprintDialogForWriting(callback: FingerprintAuthDialog.Callback = this): Boolean {
        return openFingerprintDialog(FingerprintMode.Encrypt, callback)
    }

    private fun openFingerprintDialog(
        mode: FingerprintMode,
        callback: FingerprintAuthDialog.Callback
    ): Boolean {

        val context = context ?: return false

        if (!context.canUseFingerprint()) return false

        // The cipher is wrapped in a CryptoObject so the dialog's authentication unlocks that
        // cipher for the given mode.
        getKeyStoreCipherAndMode(mode)?.let { (cipher, fingerPrintMode) ->

            val fragmentManager = baseActivity?.supportFragmentManager ?: return false

            val dialog = FingerprintAuthDialog.createWith(
                FingerprintManager.CryptoObject(cipher),
                callback,
                fingerPrintMode
            )

            dialog.show(fragmentManager, "FingerprintAuth")

            return true
        }
        return false
    }

    protected fun isKeyStoreCipherStillValidForWriting(): Boolean {
        return isKeyStoreCipherStillValid(FingerprintMode.Encrypt)
    }

    protected fun isKeyStoreCipherStillValidForReading(): Boolean {
        return isKeyStoreCipherStillValid(FingerprintMode.Decrypt)
    }

    private fun isKeyStoreCipherStillValid(fingerprintMode: FingerprintMode): Boolean {
        // Any exception while fetching the cipher counts as invalid, as does a null cipher.
        return try {
            getKeyStoreCipherAndMode(fingerprintMode) != null
        } catch (e: Exception) {
            false
        }
    }

    private fun getKeyStoreCipherAndMode(
        mode: FingerprintMode
    ): Pair<Cipher, FingerprintMode>? {

        val context = context ?: return null

        // An encrypting cipher is requested only in Encrypt mode; a null cipher makes the whole
        // result null.
        val cipher = AuthController.Facade.getKeystoreCipher(context, mode == FingerprintMode.Encrypt)

        return cipher?.let { it to mode }
    }

    override fun onAuthenticated(
        ctx: Context, crypto: FingerprintManager.CryptoObject?,
        fingerprintMode: FingerprintMode
    ) {
        // A null crypto object ends the callback with no login and no error shown.
        crypto ?: return

        // Validity is checked against the Encrypt cipher whatever fingerprintMode the dialog
        // reports.
        if (isKeyStoreCipherStillValid(FingerprintMode.Encrypt))
            onFingerPrint(ctx, crypto)
        else {
            onFingerprintHaveInvalidCipher()
        }
    }

    /**
     * By default shows the retry dialog; subclasses may override it to react differently.
     */
    protected open fun onFingerprintHaveInvalidCipher() {
        retryFingerprintOrProceedAfterLogin()
    }

    private fun retryFingerprintOrProceedAfterLogin() {
        val context = context
        if (context != null) {
            // The dialog cannot be dismissed. Close logs in without storing a key; Retry goes
            // through confirmStoreFingerprint, which deletes the old key and opens a new writing
            // dialog. With no context, nothing is shown and login does not continue.
            FMKAlertDialogBuilder(context)
                .setTitle(getString(R.string.fingerprint_invalidated_text_title))
                .setMessage(getString(R.string.fingerprint_invalidated_retry_text_message))
                .setCancelable(false)
                .setNegativeButton(R.string.fingerauth_dialog_close) { _, _ ->
                    onSuccessfulLogin()
                }
                .setPositiveButton(R.string.fingerauth_dialog_retry) { _, _ ->
                    confirmStoreFingerprint()
                }
                .show()
        }

    }

    open fun onFingerPrint(ctx: Context, crypto: FingerprintManager.CryptoObject) {
        storeLongSecretAndContinueLogin(ctx, crypto)
    }

    private fun storeLongSecretAndContinueLogin(ctx: Context, crypto: FingerprintManager.CryptoObject) {
        // Storage and login both happen only when keyModel is set.
        val keyModel = keyModel ?: return
        storeLongSecretViaBiometric(ctx, crypto, keyModel)
        onSuccessfulLogin()
    }

    /**
     * Cancelling the fingerprint prompt still completes the PIN login, just without a stored key.
     */
    open fun onFingerPrintCancelled() {
        onSuccessfulLogin()
    }

    /**
     * called to confirm that we want to store our long-lived session token/cpr/other info
     */
    fun confirmStoreFingerprint(): Boolean {
        // Returns false without context; otherwise returns whether the writing dialog was opened.
        val context = context ?: return false

        // Delete any previously stored keys
        try {
            // A failed delete is only logged, and the writing dialog is still attempted.
            AuthController.Facade.deleteStoredKey(context)
        } catch (e: Exception) {
            logWarning("Failed deleting stored key", e)
        }

        // A separate callback is used so that cancelling, or a valid cipher, leads to login. An
        // invalid cipher shows the retry dialog when already logged in, and otherwise goes to
        // onFingerprintHaveInvalidCipher.
        return openFingerprintDialogForWriting(object : FingerprintAuthDialog.Callback {
            override fun onAuthenticated(
                ctx: Context,
                crypto: FingerprintManager.CryptoObject?,
                fingerprintMode: FingerprintMode
            ) {
                crypto ?: return

                if (isKeyStoreCipherStillValidForWriting() )
                    // Uses the context captured when confirmStoreFingerprint started, not the
                    // callback's ctx.
                    storeLongSecretAndContinueLogin(context, crypto)
                else if (AuthController.Facade.isLoggedIn(context)) {
                    retryFingerprintOrProceedAfterLogin()
                } else {
                    onFingerprintHaveInvalidCipher()
                }
            }

            override fun cancelDialog() {
                onSuccessfulLogin()
            }
        })
    }

    override fun cancelDialog() {
        // Used when this fragment itself is the dialog callback, as in
        // openFingerprintDialogForReading's default.
        onFingerPrintCancelled()
    }

    override fun onFingerprintPressed() {
    }

    fun storeLongSecretViaBiometric(ctx: Context, crypto: FingerprintManager.CryptoObject, keyModel: KeyModel) {
        // The !! throws if the CryptoObject holds no cipher; dialogs opened here are always built
        // around a cipher.
        val cipher = crypto.cipher!!

        AuthController.Facade.storeLongSecretViaBiometric(ctx, cipher, keyModel)
    }
    // endregion Fingerprint
    // endregion Helpers pt. 2

    // region Intent Extras
    private fun readBundle(bundle: Bundle?) {
        // A null bundle leaves userName at its "-" default.
        val temp = bundle ?: return

        userName = temp.getString(UserNameId)
    }
    // endregion Intent Extras

    // region Login Errors
    protected fun onUnexpectedError() = context?.run {
        val possibleMessage = getString(R.string.unexpected_error_message)
        onUnexpectedError(msg = possibleMessage)
    }

    protected fun onPossibleNoInternetConnectionError() = context?.run {
        val noConnectionTitle = getString(R.string.pinlogin_failure_maybe_noconnection_title)
        val noConnectionMessage = getString(R.string.pinlogin_failure_maybe_noconnection)
        onUnexpectedError(noConnectionTitle, noConnectionMessage)
    }

    protected fun onUnexpectedError(error: Throwable?) = context?.run {
        // The throwable is logged only when it is non-null; the user sees the same generic message
        // either way.
        error?.let { Timber.e(it, "Unexpected error: $it") }
        val possibleMessage = getString(R.string.unexpected_error_message)
        onUnexpectedError(msg = possibleMessage)
    }

    /**
     * Callers pass only msg except for the no-connection case, which also supplies its own title.
     */
    private fun onUnexpectedError(
        title: String = getString(R.string.unexpected_error_title),
        msg: String
    ) = context?.run {
        FMKAlertDialogBuilder(this)
            .showOkAlertDialog(title, msg) { showStartActivity() }
    }

    private fun showStartActivity() =
        launchInUi("showStartupActivity") action@{

            // Nothing happens if the fragment has no base activity by the time the coroutine runs.
            val activity = baseActivity ?: return@action

            activity.startActivity(StartupDeciderActivity::class)
            activity.safeFinish()
        }

    fun hideFingerprintButton() {
        // Only the fingerprint key of the keyboard is hidden; the digit keys stay usable.
        binding.keyboard.fingerprint.invisible()
    }


    /**
     * The dialog cannot be dismissed, so OK is the only way out, and it leads to
     * RegistrationActivity.
     */
    private fun loginInvalid() = context?.let {
        FMKAlertDialogBuilder(it)
            .setTitle(getString(R.string.pinlogin_invalid_title))
            .setMessage(getString(R.string.pinlogin_invalid_message))
            .setCancelable(false)
            .setPositiveButton(R.string.dialog_ok) { _, _ ->
                login()
            }
            .show()
    }

    private fun login() = launchInUi("login") {
        // Nothing starts if the base activity is gone; otherwise the current activity is finished
        // after registration is launched.
        baseActivity?.run {
            startActivity(RegistrationActivity::class)
            finish()
        }
    }

    // endregion Login Errors
}
