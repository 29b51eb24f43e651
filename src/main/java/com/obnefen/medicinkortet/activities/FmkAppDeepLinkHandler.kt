/*
 * Receives deep links into the app. It starts StartupDeciderActivity only when it is the root of
 * its task, meaning no other app screen is already below it, and always finishes itself.
 */
package com.obnefen.medicinkortet.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class FmkAppDeepLinkHandler : AppCompatActivity() {

    override fun onCreate(savedInstanceBundle: Bundle?) {
        super.onCreate(savedInstanceBundle)

        if (isTaskRoot) {
            startActivity(Intent(this,StartupDeciderActivity::class.java))
        }
        finish()
    }
}
