/*
 * Re-authenticates the user in a fragment, using a stored key model passed through its arguments.
 * newInstance writes the key, key id and secret into the argument bundle, and useBinding reads
 * them back and starts an asynchronous login in a UI coroutine. On success it opens MainActivity
 * and finishes the host activity. On failure it shows an OK dialog, and pressing OK sends the user
 * back to StartupDeciderActivity.
 */
package com.obnefen.medicinkortet.activities.fragments.login

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bravolor.android.kotlin.system.extensions.safeFinish
import com.bravolor.android.kotlin.system.extensions.startActivity
import com.bravolor.android.kotlin.views.databinding.fragments.BaseDatabindingFragment
import com.obnefen.medicinkortet.R
import com.obnefen.medicinkortet.activities.MainActivity
import com.obnefen.medicinkortet.activities.StartupDeciderActivity
import com.obnefen.medicinkortet.auth.AuthController
import com.obnefen.medicinkortet.databinding.ActivityReloginBinding
import com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.auth.keystore.KeyModel
import com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.utils.widgets.FMKAlertDialogBuilder
import timber.log.Timber
import java.net.UnknownHostException

internal class ReLoginFragment : BaseDatabindingFragment<ActivityReloginBinding>() {
    /**
     * Set on the first successful login, so a repeated success callback launches MainActivity only
     * once.
     */
    private var haveLaunchedMainActivity = false

    override val inflater: (LayoutInflater, ViewGroup?, Boolean) -> ActivityReloginBinding =
        ActivityReloginBinding::inflate

    override fun useBinding() {

        // If any of the three strings is missing from the arguments, keyModel is null and no login
        // is attempted, so the screen just stays as inflated.
        val keyModel = readBundle(arguments)

        keyModel?.let {

            login(
                keyModel = keyModel,
                success = { onSuccessfulLogin() },
                failure = { handleLoginErrorAndEnableUi(it) },
            )
        }
    }

    private fun handleLoginErrorAndEnableUi(error: Throwable) {
        // An UnknownHostException is shown as a likely connection problem. Any other throwable is
        // logged and gets the generic unexpected-error message.
        when (error) {
            is UnknownHostException -> onPossibleNoInternetConnectionError()
            else -> onUnexpectedError(error)
        }
    }

    private fun onUnexpectedError(error: Throwable) {
        val context = context ?: return

        Timber.e(error)
        val msg = getString(R.string.unexpected_error_message)
        // Uses the overload below, which falls back to the default unexpected-error title.
        onUnexpectedError(msg = msg)
    }

    private fun onPossibleNoInternetConnectionError() {
        val context = context ?: return
        val title = getString(R.string.pinlogin_failure_maybe_noconnection_title)
        val msg = getString(R.string.pinlogin_failure_maybe_noconnection)
        onUnexpectedError(title = title, msg = msg)
    }

    /**
     * Both error paths end here. The dialog's OK button restarts at StartupDeciderActivity, and
     * nothing is shown once the fragment has no context.
     */
    private fun onUnexpectedError(
        title: String = getString(R.string.unexpected_error_title),
        msg: String,
    ) {
        val context = context ?: return
        FMKAlertDialogBuilder(context).showOkAlertDialog(
            title = title,
            message = msg,
            onPressingOkay = { showStartActivity() },
        )
    }

    private fun readBundle(bundle: Bundle?): KeyModel? {
        return bundle?.run {
            val key = getString("KEY")
            val keyId = getString("KEY_ID")
            val secret = getString("SECRET")

            // All three values are required; for example, a bundle without "SECRET" yields null.
            return if (key != null && keyId != null && secret != null) {
                KeyModel(key, keyId, secret)
            } else {
                null
            }
        }
    }

    private fun onSuccessfulLogin() = launchInUi(tag = "onSuccessfulLogin") {

        if (haveLaunchedMainActivity) {
            return@launchInUi
        }

        haveLaunchedMainActivity = true

        // The CPR read from the token fills two of the intent arguments, and the literal "citizen"
        // fills another.
        val cpr = AuthController.Facade.cprFromToken(this)
        val intent: Intent = MainActivity.createMainActivityIntent(
            this,
            cpr,
            "citizen",
            cpr
        )

        // Marks the intent with "intent.LoggedWithPin" set to true before MainActivity is started.
        intent.putExtra("intent.LoggedWithPin", true)
        this@ReLoginFragment.startActivity(intent)
        activity?.safeFinish()
    }

    private fun login(
        keyModel: KeyModel,
        success: suspend () -> Unit,
        failure: (Throwable) -> Unit,
    ) = launchInUi(tag = "verifyKeyModelBackground") {
        val result = AuthController.Facade.loginWithKeyModel(
            ctx = this,
            keyModel = keyModel
        )


        // An error result is passed to failure with its throwable, and every other result counts
        // as success.
        if (result.isError()) {
            failure(result.error!!)
        } else {
            success()
        }
    }

    private fun showStartActivity() = launchInUi(tag = "showStartupActivity") {
        val baseActivity = baseActivity ?: return@launchInUi
        baseActivity.startActivity(StartupDeciderActivity::class)
        baseActivity.safeFinish()
    }

    companion object {
        fun newInstance(keyModel: KeyModel): ReLoginFragment {
            return ReLoginFragment().apply {
                arguments = Bundle().apply {
                    // These keys must match the ones readBundle reads. Note that longSecret is
                    // stored under "SECRET".
                    putString("KEY", keyModel.key)
                    putString("KEY_ID", keyModel.keyId)
                    putString("SECRET", keyModel.longSecret)
                }
            }
        }
    }
}
