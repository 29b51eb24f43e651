package com.obnefen.medicinkortet.activities

import android.view.LayoutInflater
import com.bravolor.android.kotlin.system.base.startActivityWithData
import com.bravolor.android.kotlin.system.extensions.startActivity
import com.obnefen.medicinkortet.auth.AuthController
import com.obnefen.medicinkortet.databinding.ActivityAppIsClosedBinding

/**
 * Top-level mutable flag, shared across the whole process, starting true.
 */
var showAppIsClosedMessage = true

/**
 * The launcher, and the screen every restart of the app returns to: it shows the app-is-closed
 * notice while the flag is set, then opens the terms, the PIN login or a new registration.
 */
class StartupDeciderActivity : BaseActivity<ActivityAppIsClosedBinding>(logoutWhenUserIsInactive = false) {

    override fun createBinding(): (LayoutInflater) -> ActivityAppIsClosedBinding = ActivityAppIsClosedBinding::inflate

    override fun useBinding() {
        if (!showAppIsClosedMessage) {
            decide()
            return
        }
        binding.closeButton.setOnClickListener {
            showAppIsClosedMessage = false
            decide()
        }
    }

    private fun decide() {
        when {
            // Login info in the old format can't be used: it is cleared and a new registration follows.
            AuthController.Facade.hasOidcHostedObnefenUser(this) -> {
                AuthController.Facade.clearPersistedData(this)
                startActivity(RegistrationActivity::class)
            }
            AuthController.Facade.haveUser(this) -> startActivityWithData<LoginActivity, LoginActivityInfo>(
                LoginActivityInfo(
                    LoginMode.PinLogin,
                    AuthController.Facade.getUserName(this),
                    fingerprintLogin = AuthController.Facade.haveAllRequiredStored(this)
                )
            )
            else -> startActivity(DisclaimerActivity::class)
        }
        finish()
    }
}
