/*
 * Runs PIN and fingerprint sign-in on the login screen, and checks first that the app version is
 * whitelisted, showing an error dialog when that check reports one. A PIN goes to
 * AuthController.Facade.loginWithPassword and a fingerprint cipher to loginWithFingerprint.
 * Success ends in onSuccessfulLogin, and failures go through handleLoginErrorAndEnableUi, which
 * maps exception types to a wrong-PIN message, a no-internet handler or a non-cancelable dialog
 * that leads to RegistrationActivity. The preference confirmFingerprintAfterPinLogin ties both
 * paths together: it is cleared when the fingerprint key becomes invalid, set to true when that
 * notice is closed, and consumed on the next successful PIN login.
 */
package com.obnefen.medicinkortet.activities.fragments.login

import android.content.Context
import android.content.Intent
import android.hardware.fingerprint.FingerprintManager
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.bravolor.android.kotlin.base.patterns.Expected
import com.bravolor.android.kotlin.system.extensions.startActivity
import com.bravolor.android.kotlin.views.extensions.setOnclickAsync
import com.obnefen.medicinkortet.R
import com.obnefen.medicinkortet.activities.RegistrationActivity
import com.obnefen.medicinkortet.auth.AuthController
import com.obnefen.medicinkortet.auth.AuthExceptions
import com.obnefen.medicinkortet.auth.isKeyServerBadPassword
import com.obnefen.medicinkortet.auth.isKeyServerLockedKey
import com.obnefen.medicinkortet.auth.isKeyServerNotFoundKey
import com.obnefen.medicinkortet.auth.isNetworkError
import com.obnefen.medicinkortet.extensions.useError
import com.obnefen.medicinkortet.server.NetworkError
import com.obnefen.medicinkortet.utils.PreferencesHelper
import com.obnefen.medicinkortet.utils.tpa.AppMonitoring
import com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.activities.ErrorHandling
import com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.auth.keystore.KeyModel
import com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.data.AppWhitelistingSupport
import com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.utils.widgets.FMKAlertDialogBuilder
import net.openid.appauth.AuthorizationException
import timber.log.Timber
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Fragment for Login
 */
class PinLoginFragment : AbstractLoginFragment() {

	/**
	 * Set from the "ShowLoginDialog" argument by readBundle during useBinding, and stays false
	 * when the fragment has no arguments.
	 */
	private var shouldShowFingerprintDialog = false

	override fun onFingerPrintCancelled() {}

	override fun onFingerprintHaveInvalidCipher() {
		fingerprintLoginIsInvalid()
	}

	/**
	 * Clears the confirm flag before the notice appears. Closing the non-cancelable notice sets
	 * the flag to true, so the next successful PIN login in handleLogin offers to store the
	 * fingerprint again. Returns null while the fragment has no context.
	 */
	private fun fingerprintLoginIsInvalid(): AlertDialog? {

		return context?.let { context ->
			val preferencesHelper = PreferencesHelper.getInstance(context)
			preferencesHelper.confirmFingerprintAfterPinLogin = null

			FMKAlertDialogBuilder(context)
				.setTitle(getString(R.string.fingerprint_invalidated_text_title))
				.setMessage(getString(R.string.fingerprint_invalidated_text_message))
				.setCancelable(false)
				.setPositiveButton(R.string.fingerauth_dialog_close) { _, _ ->
					PreferencesHelper.getInstance(context).confirmFingerprintAfterPinLogin = true
				}
				.show()
		}
	}

	override fun onFingerPrint(context: Context, safeCrypto: FingerprintManager.CryptoObject) {


		// The version check runs before any login. On an error, the dialog is posted in its own UI
		// launch, which also hides the overlay. The fingerprint login runs only when isValid is
		// true, and in that case the overlay stays visible.
		launchInUi("Check Version") { ctx ->

			showLoadingOverlay()
			val whitelistResult = isAppVersionWhitelisted(ctx)
			whitelistResult.useError { error ->
				launchInUi("Show error") { errorCtx ->
					ErrorHandling.showError(
						errorCtx,
						errorCtx.getString(R.string.dialog_error_title),
						error
					)
					hideLoadingOverlay()
				}
			}

			if (whitelistResult.isValid) {
				onLoginViaFingerprint(safeCrypto)
			}
		}
	}

	override fun onFingerprintPressed() {
		super.onFingerprintPressed()
		showFingerprintDialogIfPossible()
	}

	/**
	 * With all required data stored, a still-valid keystore cipher opens the reading dialog and an
	 * invalid one shows the invalidation notice. Without stored data nothing happens.
	 */
	private fun showFingerprintDialogIfPossible() {
		context?.let { ctx ->
			when {
				AuthController.Facade.haveAllRequiredStored(ctx) -> {
					when {
						isKeyStoreCipherStillValidForReading() -> {
							openFingerprintDialogForReading()
						}
						else -> {
							fingerprintLoginIsInvalid()
						}
					}
				}
			}
		}
	}

	override fun useBinding() {
		super.useBinding()
		readBundle(arguments)
		binding.guestLogin.setOnclickAsync { guestLogin() }
		binding.forgotPassword.setOnclickAsync { forgotPassword() }


		// Three outcomes: stored data plus a requested dialog opens it; no stored data hides the
		// fingerprint button; stored data with no request leaves the screen as it is.
		context?.let { ctx ->
			val canShowDialog = AuthController.Facade.haveAllRequiredStored(ctx)
			when {
				shouldShowFingerprintDialog && canShowDialog -> {
					showFingerprintDialogIfPossible()
				}
				canShowDialog == false -> {
					hideFingerprintButton()
				}
			}
		}
	}

	protected override fun handlePinEntered(pin: String) {

		// Same version gate as the fingerprint path, except that an error also clears the entered
		// PIN before the overlay is hidden.
		launchInUi("Check Version") { ctx ->
			showLoadingOverlay()
			val whitelistResult = isAppVersionWhitelisted(ctx)
			whitelistResult.useError { error ->
				launchInUi("Show error") { errorCtx ->
					ErrorHandling.showError(
						errorCtx,
						errorCtx.getString(R.string.dialog_error_title),
						error
					)
					clearPin(false)
					hideLoadingOverlay()
				}
			}

			if (whitelistResult.isValid) {
				handleLogin(pin)
			}
		}
	}


/**
 * Checks if the app version is whitelisted
 */

	private suspend fun isAppVersionWhitelisted(ctx: Context): Expected<Boolean> =
		AppWhitelistingSupport.appWhitelistingSupport.isAppVersionWhitelisted(ctx)

	/**
	 * On success, a true confirm flag is reset to null before confirmStoreFingerprint is asked. If
	 * that prompt reports itself active, onSuccessfulLogin is not called here. The success event
	 * is tracked in every success case. A null failure error is replaced by a RuntimeException so
	 * the handler always receives a Throwable.
	 */
	private fun handleLogin(pin: String) = launchInUi("verifyPinBackground") {
		showLoadingOverlay()

		verifyPin(
			it,
			pin,
			success = {
				if (PreferencesHelper.getInstance(it).confirmFingerprintAfterPinLogin == true) {
					PreferencesHelper.getInstance(it).confirmFingerprintAfterPinLogin = null
					val isAskingForStoreFingerprintActive = confirmStoreFingerprint()
					if (isAskingForStoreFingerprintActive.not()) {
						onSuccessfulLogin()
					}
				} else {
					onSuccessfulLogin()
				}
				AppMonitoring.trackEvent("Login with pin successful")
			},
			failure = {
				handleLoginErrorAndEnableUi(it ?: RuntimeException("Unexpected error when verifying pin"))
			}
		)
	}

	/**
	 * The when is checked top to bottom. Plain network failures (unknown host, timeout) are
	 * treated as a possible lack of connection. Type branches use "is", but the badKeyOrEncryption
	 * branch compares the error with that single value by equality. Anything unmatched is reported
	 * and ends in onUnexpectedError.
	 */
	fun handleLoginErrorAndEnableUi(error: Throwable) {
		when (error) {
			is UnknownHostException -> {
				onPossibleNoInternetConnectionError()
			}
			is SocketTimeoutException -> {
				onPossibleNoInternetConnectionError()
			}
			is NetworkError -> {
				// Key-server replies are told apart here: a bad password lets the user retry, a
				// missing key forces a fresh registration, a locked key shows the
				// too-many-attempts dialog, and any other reply is reported as unexpected.
				when {
					error.isKeyServerBadPassword() -> {
						onWrongPin()
					}
					error.isKeyServerNotFoundKey() -> {
						newLoginRequired(error)
					}
					error.isKeyServerLockedKey() -> {
						tooManyFailedAttempts()
					}
					else -> {
						AppMonitoring.reportNonFatalIssue(error, "1: Unexpected Network error during login")
						onUnexpectedError()
					}
				}

			}
			is AuthController.Companion.LoginExpired -> {
				loginExpired(error.keyModel, error)
			}
			is AuthController.Companion.LoginInvalid -> {
				newLoginRequired(error.keyModel, error)
			}
			is AuthorizationException -> {

				when {
					error.isNetworkError() -> {
						onPossibleNoInternetConnectionError()
					}
					else -> {
						AppMonitoring.reportNonFatalIssue(error, "2: Unexpected Network error during login ")
						onUnexpectedError()
					}
				}
			}
			is AuthController.Companion.LoginInvalid -> {
				newLoginRequired(error.keyModel, null)
			}
			AuthExceptions.badKeyOrEncryption -> {
				storedRefreshIsCorrupt(error)
			}
			else -> {
				AppMonitoring.reportNonFatalIssue(error, "3: Unexpected error during login")
				onUnexpectedError()
			}

		}

	}

	/**
	 * Reports the error when present. OK then starts registration from scratch, with no key model
	 * passed on.
	 */
	private fun storedRefreshIsCorrupt(error: Throwable?): AlertDialog? {
		return context?.let {

			if (error != null) {
				AppMonitoring.reportNonFatalIssue(error, "New Login Required because of stored refresh token is corrupt")
			}
			FMKAlertDialogBuilder(it)
				.setTitle(getString(R.string.pinlogin_invalid_title))
				.setMessage(getString(R.string.pinlogin_invalid_message))
				.setCancelable(false)
				.setPositiveButton(R.string.dialog_ok) { _, _ ->
					login()
				}
				.show()
		}
	}

	private fun onWrongPin() {
		super.resetPinAndShowMessage(getString(R.string.pinlogin_failure_invalid_password), true)
	}


	/**
	 * Unlike the plain new-login path, OK here passes the key model to relogin, so registration
	 * can reuse it when relogin is allowed.
	 */
	private fun loginExpired(keyModel: KeyModel, error: Throwable?): AlertDialog? {
		return context?.let {
			if (error != null) {
				AppMonitoring.reportNonFatalIssue(error, "Login Expired at pinlogin")
			}
			FMKAlertDialogBuilder(it)
				.setTitle(getString(R.string.pinlogin_expired_title))
				.setMessage(getString(R.string.pinlogin_expired_message))
				.setCancelable(false)
				.setPositiveButton(R.string.dialog_ok) { _, _ ->
					relogin(keyModel)
				}
				.show()
		}
	}

	/**
	 * This one-argument overload shows the expired texts and always goes to full registration. The
	 * two-argument overload below shows the invalid texts and tries relogin with the key model.
	 */
	private fun newLoginRequired(error: Throwable?): AlertDialog? {
		return context?.let {
			if (error != null) {
				AppMonitoring.reportNonFatalIssue(error, "New Login Required because of pin related issues")
			}
			FMKAlertDialogBuilder(it)
				.setTitle(getString(R.string.pinlogin_expired_title))
				.setMessage(getString(R.string.pinlogin_expired_message))
				.setCancelable(false)
				.setPositiveButton(R.string.dialog_ok) { _, _ -> login() }
				.show()
		}
	}

	private fun newLoginRequired(keyModel: KeyModel?, error: Throwable?): AlertDialog? {
		return context?.let {
			if (error != null) {
				AppMonitoring.reportNonFatalIssue(error, "New Login Required")
			}
			FMKAlertDialogBuilder(it)
				.setTitle(getString(R.string.pinlogin_invalid_title))
				.setMessage(getString(R.string.pinlogin_invalid_message))
				.setCancelable(false).setPositiveButton(R.string.dialog_ok) { _, _ -> relogin(keyModel) }
				.show()
		}

	}


	/**
	 * Asks AuthController whether relogin is allowed. If it is, the key model is handed to
	 * registration; if not, plain registration starts.
	 */
	private fun relogin(keyModel: KeyModel?) = launchInUi("login") {
		val allowRelogin = AuthController.Facade.isReloginAllowed(it)
		if (allowRelogin) {
			relogin(it, keyModel)
		} else {
			login()
		}
	}

	private fun relogin(ctx: Context, keyModel: KeyModel?) {
		// A null key model returns without navigating, so after the dialog closes the user stays
		// on this screen.
		if (keyModel == null) {
			return
		}

		baseActivity?.let { base ->
			val registrationIntent = Intent(ctx, RegistrationActivity::class.java)
			// The extras carry the key, key id and long secret under fixed keys for
			// RegistrationActivity to read. Finishing the activity removes the login screen from
			// the back stack.
			registrationIntent.putExtra("intent.relogin", true)
			registrationIntent.putExtra("KEYMODEL_KEY", keyModel.key)
			registrationIntent.putExtra("KEYMODEL__KEY_ID", keyModel.keyId)
			registrationIntent.putExtra("KEYMODEL_SECRET", keyModel.longSecret)

			base.startActivity(registrationIntent)
			base.finish()
		}
	}

	private fun login() = launchInUi("login") {
		baseActivity?.let { base ->
			base.startActivity<RegistrationActivity>()
			base.finish()
		}
	}

	private fun tooManyFailedAttempts(): AlertDialog? {
		return context?.let {

			FMKAlertDialogBuilder(it)
				.setTitle(getString(R.string.reregister_indication_text_title))
				.setMessage(getString(R.string.reregister_indication_text_message))
				.setCancelable(false)
				.setPositiveButton(R.string.reregister_button_text) { _, _ -> login() }
				.show()
		}
	}

	/**
	 * The base-class keyModel is assigned before success runs, so success handlers see the new
	 * model. failure may receive null when the result carries no error.
	 */
	private suspend fun verifyPin(
		context: Context,
		pin: String,
		success: suspend () -> Unit,
		failure: (Throwable?) -> Unit,
	) {

		val loginResult = AuthController.Facade.loginWithPassword(
			context,
			pin,
		)

		if (loginResult.isError) {
			failure(loginResult.error)
			return
		}

		keyModel = loginResult.value

		success()
	}

	private fun guestLogin() {
		// The current activity is not finished, so the login screen stays under the guest flow.
		val registrationIntent = Intent(context, RegistrationActivity::class.java)
		registrationIntent.putExtra("intent.guest_login", true)
		startActivity(registrationIntent)
	}

	// ----------------------------------------------------------------------------------------
	// UI
	// ----------------------------------------------------------------------------------------

	private fun forgotPassword() {
		// A cancelable dialog: OK starts full registration and Cancel only closes it.
		context?.let {
			FMKAlertDialogBuilder(it)
				.setTitle(getString(R.string.register_helptext_header_forgot_password))
				.setMessage(getString(R.string.register_helptext_forgot_password))
				.setCancelable(true)
				.setPositiveButton(R.string.dialog_ok) { _, _ -> login() }
				.setNegativeButton(R.string.dialog_cancel) { _, _ -> }
				.show()
		}
	}

	/**
	 * On error, the result is logged and handled, and the overlay is hidden. On success the
	 * overlay is left to onSuccessfulLogin.
	 */
	private fun onLoginViaFingerprint(crypto: FingerprintManager.CryptoObject) = launchInUi("onFingerPrint") {
		showLoadingOverlay()
		val loginResult = AuthController.Facade.loginWithFingerprint(it, crypto.cipher)

		if (loginResult.isError) {
			Timber.d(loginResult.error, "Login failed")
			handleLoginErrorAndEnableUi(loginResult.error ?: Exception("load error"))
			hideLoadingOverlay()
			return@launchInUi
		}

		AppMonitoring.trackEvent("Login with fingerprint successful")
		onSuccessfulLogin()
	}

	companion object {
		/**
		 * Builds the fragment with two argument keys. This class reads only "ShowLoginDialog",
		 * through readBundle.
		 */
		fun newInstance(
			userName: String,
			showLoginDialog: Boolean,
		): AbstractLoginFragment {
			val args = Bundle()
			args.putBoolean("ShowLoginDialog", showLoginDialog)
			args.putString("UserName", userName)

			val fragment: PinLoginFragment = PinLoginFragment()
			fragment.arguments = args

			return fragment
		}
	}

	/**
	 * A null bundle leaves the flag unchanged, and a missing key makes getBoolean return false.
	 */
	private fun readBundle(bundle: Bundle?) {
		if (bundle != null) {
			shouldShowFingerprintDialog = bundle.getBoolean("ShowLoginDialog")
		}
	}
}
