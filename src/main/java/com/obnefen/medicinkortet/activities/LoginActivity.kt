/*
 * Hosts the login flow by placing one fragment in the container, chosen by the mode in the
 * LoginActivityInfo it was started with. The fragment factories pass on the user name, the
 * fingerprint flag or the key model from that data. Back presses are intercepted, so two presses
 * within three seconds close the app's activities.
 */
package com.obnefen.medicinkortet.activities

import android.os.Handler
import android.view.LayoutInflater
import android.widget.Toast
import com.bravolor.android.kotlin.system.extensions.replaceFragment
import com.obnefen.medicinkortet.R
import com.obnefen.medicinkortet.activities.fragments.login.AbstractLoginFragment
import com.obnefen.medicinkortet.activities.fragments.login.CreatePinLoginFragment
import com.obnefen.medicinkortet.activities.fragments.login.PinLoginFragment
import com.obnefen.medicinkortet.activities.fragments.login.ReLoginFragment
import com.obnefen.medicinkortet.databinding.LoginActivityBinding
import com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.activities.BaseActivityWithData
import com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.auth.keystore.KeyModel

class LoginActivity : BaseActivityWithData<LoginActivityBinding, LoginActivityInfo>(false) {

    override fun createBinding(): (LayoutInflater) -> LoginActivityBinding = LoginActivityBinding::inflate

    override fun useBinding() {
        window.setBackgroundDrawable(null)

        replaceFragment(
            binding.container.id,
            when (data.mode) {
                LoginMode.PinLogin -> newLoginWithPinFragment()
                LoginMode.CreatePinAndFingerprintLogin -> newCreatePinAndFingerprintFragment()
                LoginMode.Relogin -> newReloginFragment()
            }
        )
        addOnBackPressedListener { onBackPressedHandler() }

        // When the caller asks for it, the screen is set up and then finishAffinity closes this
        // activity and the ones below it that share its affinity.
        if (data.putInBackgroundAfterShown) {
            finishAffinity()
        }
    }

    private fun newReloginFragment(): ReLoginFragment {
        // A missing key model is replaced by placeholder values, so ReLoginFragment always
        // receives a KeyModel.
        return ReLoginFragment.newInstance(
            data.keyModel ?: KeyModel(
                "NO_KEY",
                "NO_KEY_ID",
                "NO_SECRET"
            )
        )
    }

    private fun newCreatePinAndFingerprintFragment(): CreatePinLoginFragment {
        return CreatePinLoginFragment.newInstance(
            data.userName
        )
    }

    private fun newLoginWithPinFragment(): AbstractLoginFragment {
        return PinLoginFragment.newInstance(
            data.userName,
            data.fingerprintLogin
        )
    }

    /**
     * State 0 means no recent press and 1 means one press within the last 3000 ms. A delayed reset
     * returns it to 0, so a later first press warns again instead of exiting.
     */
    private var timesUserPressedBack = 0
    private fun onBackPressedHandler(): Boolean {
        when (timesUserPressedBack) {
            0 -> {
                Toast.makeText(this, R.string.press_back_to_close, Toast.LENGTH_SHORT).show()
                timesUserPressedBack = 1
                Handler().postDelayed(
                    { timesUserPressedBack = 0 },
                    3000
                )
            }
            1 -> {
                finishAffinity()
            }
        }
        // Returns true for every press.
        return true
    }

}
