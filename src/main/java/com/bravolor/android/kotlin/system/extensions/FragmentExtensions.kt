package com.bravolor.android.kotlin.system.extensions

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment

/**
 * Finishes the activity hosting this fragment, if there is one.
 */
fun Fragment.finishActivity() {
    activity?.safeFinish()
}

/**
 * Opens the dialer with the number filled in; the user still has to place the call.
 */
fun Fragment.presentDialer(phoneNumber: String) {
    // ACTION_DIAL needs no call permission; the number goes into the tel URI unchanged.
    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
}
