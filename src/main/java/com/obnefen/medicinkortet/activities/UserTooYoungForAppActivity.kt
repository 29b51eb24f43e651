/*
 * Shows a screen with two buttons. One opens a web page in another app; the other starts the
 * startup decider and closes this screen.
 */
package com.obnefen.medicinkortet.activities

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import com.bravolor.android.kotlin.system.extensions.startActivity
import com.obnefen.medicinkortet.databinding.ActivityUserTooYoungForAppBinding

class UserTooYoungForAppActivity : BaseActivity<ActivityUserTooYoungForAppBinding>(logoutWhenUserIsInactive = false){

    override fun useBinding() {
        binding.sundhedDkLinkButton.setOnClickListener{
            openWebPage("https://www.sundhed.dk")
        }

        binding.logInAsOtherUserButton.setOnClickListener{
            // The decider starts before finish, so a new screen replaces this one instead of
            // revealing whatever sits below it.
            returnToStartPage()
            finish()
        }
    }

    private fun returnToStartPage() {
        startActivity(StartupDeciderActivity::class)
    }

    private fun openWebPage(url: String) {
        val webPage = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, webPage)
        // resolveActivity returns null when no installed app handles the view intent. Then the tap
        // does nothing instead of throwing ActivityNotFoundException.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        }
    }

    override fun createBinding(): (LayoutInflater) -> ActivityUserTooYoungForAppBinding = ActivityUserTooYoungForAppBinding::inflate;

}
