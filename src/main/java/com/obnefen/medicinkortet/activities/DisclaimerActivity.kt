/*
 * Shows the conditions screen with one button whose label and action depend on whether
 * MainActivity.userInfo has a selectedUserCpr. With one, the button just closes the screen.
 * Without one, it accepts the conditions and opens RegistrationActivity in place of this screen.
 * Inactivity tracking is switched off while the screen is started.
 */
package com.obnefen.medicinkortet.activities

import android.content.Intent
import android.view.LayoutInflater
import com.bravolor.android.kotlin.views.extensions.setOnclickAsync
import com.obnefen.medicinkortet.R
import com.obnefen.medicinkortet.databinding.ActivityDisclaimerBinding

class DisclaimerActivity : BaseActivity<ActivityDisclaimerBinding>(logoutWhenUserIsInactive = true) {

    /**
     * This getter overrides the constructor value, so logout on inactivity applies only once a
     * user is selected.
     */
    override val logoutWhenUserIsInactive: Boolean
        get() = MainActivity.userInfo?.selectedUserCpr != null

    override fun createBinding(): (LayoutInflater) -> ActivityDisclaimerBinding {
        return ActivityDisclaimerBinding::inflate
    }

    override fun useBinding() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setTitle(null)

        val user = MainActivity.userInfo
        if (user?.selectedUserCpr != null) {
            binding.disclaimerButtonOk.setText(getString(R.string.disclaimer_button_text_ok))
            binding.disclaimerButtonOk.setOnclickAsync {
                onCloseConditions()
            }
        } else {
            binding.disclaimerButtonOk.setText(getString(R.string.disclaimer_button_text_accept))
            binding.disclaimerButtonOk.setOnclickAsync {
                onAcceptConditions()
            }
        }

        binding.versionCode.setText(getString(R.string.version_string, "4.23", "1391"))
    }

    private fun onAcceptConditions() {
        val intent = Intent(this, RegistrationActivity::class.java)
        // finish() after startActivity removes the disclaimer, so going back from registration
        // does not return here.
        intent.putExtra("intent.guest_login", false)
        startActivity(intent)
        finish()
    }

    private fun onCloseConditions() {
        finish()
    }

    override fun onStart() {
        super.onStart()
        BaseActivity.shouldTrackInactivityTime = false
    }

    override fun onStop() {
        super.onStop()
        // Sets tracking on at stop whatever its value was before this screen started.
        BaseActivity.shouldTrackInactivityTime = true
    }
}
