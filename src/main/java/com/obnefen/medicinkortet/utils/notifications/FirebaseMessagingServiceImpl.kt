/*
 * Handles token changes pushed by Firebase by starting device registration, unless the user is
 * logged out or FirebaseInstanceIdHandler already holds that exact token. removeNotifications
 * starts the matching unregistration for a given token.
 */
package com.obnefen.medicinkortet.utils.notifications

import android.content.Context
import com.bravolor.android.kotlin.base.extensions.asyncSimple
import com.google.firebase.messaging.FirebaseMessagingService
import com.obnefen.medicinkortet.auth.AuthController
import com.obnefen.medicinkortet.utils.PreferencesHelper
import timber.log.Timber

open class FirebaseMessagingServiceImpl : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        Timber.d("New firebase token received.")
        addOrRefreshToken(baseContext, token, successCallback = null, failureCallback = null)
    }

    private fun addOrRefreshToken(context: Context, token: String, successCallback: (() -> Unit)?, failureCallback: (() -> Unit)?) {
        // The flag is set before any check, so it is set even when registration is skipped.
        PreferencesHelper.getInstance(context).askedForNotifications = true

        // Registration started from this class passes no success callback, so it never updates the
        // handler's stored token.
        if (FirebaseInstanceIdHandler.firebaseInstanceIdHandler.alreadyRegisteredToken(token)) {
            Timber.d("Skipping manual getting firebase token, since already loaded!")
            return
        }

        if (!AuthController.Facade.isLoggedIn(context)) {
            Timber.d("Skipping add or refresh token since user is not logged in")
            return
        }
        Timber.d("token ready - register/update device")
        asyncSimple {
            FirebasePushNotificationReceiver()
                    .registerOrUpdateDevice(context, token, successCallback, failureCallback)
        }
    }

    fun removeNotifications(context: Context, firebaseToken: String) {
        // When logged out, nothing is unregistered and no callback runs.
        if (!AuthController.Facade.isLoggedIn(context)) {
            return
        }

        asyncSimple {
            FirebasePushNotificationReceiver()
                .unregisterDevice(context, firebaseToken, successCallback = null, failureCallback = null)
        }
    }
}
