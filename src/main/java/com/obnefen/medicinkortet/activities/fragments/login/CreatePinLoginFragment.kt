/*
 * Runs a two-step PIN creation screen: the first PIN is held, and the second must match it before
 * anything is registered. On a match, a coroutine shows a loading overlay and asks AuthController
 * to store the refresh token protected by the PIN, keeping the returned KeyModel. On success it
 * either asks about keeping the fingerprint or completes the login, and on failure it shows a
 * no-connection or unexpected-error message. firstPinCode is the only state carried between
 * entries, and it is cleared after every second entry, match or not.
 */
package com.obnefen.medicinkortet.activities.fragments.login

import android.content.Context
import android.os.Bundle
import com.bravolor.android.kotlin.views.extensions.gone
import com.obnefen.medicinkortet.R
import com.obnefen.medicinkortet.auth.AuthController
import com.obnefen.medicinkortet.databinding.ActivityPinloginBinding
import com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.auth.keystore.KeyModel
import java.net.UnknownHostException
import kotlinx.coroutines.Job

class CreatePinLoginFragment : AbstractLoginFragment()
{
	/**
	 * Null means the next PIN is a first entry; non-null means the next PIN must confirm this one.
	 */
	private var firstPinCode: String? = null

	override fun useBinding()
	{
		super.useBinding()

		// The cast fails unless the inherited binding is an ActivityPinloginBinding.
		val binding = this.binding as ActivityPinloginBinding

		binding.guestLogin.gone()
		binding.forgotPassword.gone()

		this.hideFingerprintButton()
		this.setDefaultPinText()
	}

	private fun setDefaultPinText()
	{
		val message = getString(R.string.register_choose_pin)
		this.setPinCodeMessage(message)
	}

	override fun handlePinEntered(pin: String)
	{
		if (this.firstPinCode == null)
		{
			// Gem koden til næste kald.
			this.firstPinCode = pin

			val message = getString(R.string.register_confirm_pin)
			this.resetPinAndShowMessage(message, false)
		}
		else
		{
			// For example, 1234 then 1234 registers the PIN, while 1234 then 1243 shows the
			// mismatch message and restarts at the first step.
			if (this.firstPinCode == pin)
			{
				this.handlePinCodeRegistration(pin)
				setDefaultPinText()
				this.firstPinCode = null
			}
			else
			{
				val message = getString(R.string.register_pin_confirmation_failed)
				this.resetPinAndShowMessage(message, true)
				this.firstPinCode = null
			}
		}
	}

	private fun handlePinCodeRegistration(pin: String) : Job = this.launchInUi("login") {
		showLoadingOverlay()

		handleValidPin(this, pin, success = {

			// lets ask the user if we should keep the fingerprint

			if (!confirmStoreFingerprint())
			{
				// The login only completes here when confirmStoreFingerprint returns false.
				onSuccessfulLogin()
			}

		}, failure = {

			handleLoginError(it)
		})
	}

	//region Error handling
	private fun handleLoginError(error: Throwable)
	{
		// An unresolvable host is reported as a possible missing connection; every other error is
		// unexpected.
		if (error is UnknownHostException)
		{
			onPossibleNoInternetConnectionError()

			// UnknownHostException: Indicates that the IP address of a host could not be determined
		}
		else
		{
			onUnexpectedError(error)
		}
	}
	//endregion

	private suspend fun handleValidPin(ctx: Context, pin: String, success: suspend () -> Unit, failure: (Throwable) -> Unit)
	{
		// Store the refresh token protected by the pin code.

		val result = AuthController.Facade.storeRefreshTokenWithPassword(ctx, pin)

		if (result.isError)
		{
			failure(result.error!!)
		}
		else
		{
			// The cast throws if the result's value is not a KeyModel.
			this.keyModel = result.value as KeyModel
			// we have the tokens

			success()
		}
	}

	companion object
	{
		fun newInstance(userName: String): CreatePinLoginFragment
		{
			// Supply username input as an argument.
			val args = Bundle().apply {
				// The name is read back under the key UserName.
				putString("UserName", userName)
			}
			val fragment = CreatePinLoginFragment().apply {
				arguments = args
			}

			return fragment
		}
	}
}
