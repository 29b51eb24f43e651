/*
 * Fetches the current Firebase Cloud Messaging token and has it registered for the logged-in user.
 * A shared singleton remembers the last token whose registration succeeded. While that token is
 * set, addOrRefreshToken skips all work; onLogout clears it so the next call registers again.
 * alreadyRegisteredToken lets other code compare a token against it.
 */
package com.obnefen.medicinkortet.utils.notifications

import android.content.Context
import com.bravolor.android.kotlin.base.extensions.asyncSimple
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import com.obnefen.medicinkortet.auth.AuthController
import java.util.concurrent.atomic.AtomicReference
import timber.log.Timber

class FirebaseInstanceIdHandler private constructor() {

    companion object {
        /**
         * Kotlin's default lazy mode is synchronized, so every caller gets the same instance,
         * created on first access.
         */
        val firebaseInstanceIdHandler by lazy { FirebaseInstanceIdHandler() }
    }

    /**
     * Null means no successful registration since start-up or since the last logout. It is written
     * from the completion listener and the registration success callback.
     */
    private val lastRegisteredToken: AtomicReference<String?> = AtomicReference(null)

    fun onLogout() {
        lastRegisteredToken.set(null)
    }

    fun addOrRefreshToken(context: Context, successCallback: (() -> Unit)?, failureCallback: (() -> Unit)?) {
        // Once a token is stored, neither callback is ever invoked here.
        if (lastRegisteredToken.get() != null) {
            Timber.d("Skipping manual getting firebase token, since already loaded!")
            return
        }
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener(OnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Timber.e(task.exception, "Failed getting token from firebase")
                    // A failed fetch is only logged, and failureCallback is not called.
                    return@OnCompleteListener
                }

                // Early exit in case user is already logged out
                if (!AuthController.Facade.isLoggedIn(context)) {
                    // Login is checked again because the token arrives later, and the user may
                    // have logged out in between.
                    return@OnCompleteListener
                }

                // Get the FCM registration token
                val token = task.result
                Timber.d("$: %s", token)

                // The token is set only once registration succeeds, so a failed registration is
                // retried on later calls.
                if (token != null) {
                    asyncSimple {
                        FirebasePushNotificationReceiver()
                                .registerOrUpdateDevice(context, token, {
                                    lastRegisteredToken.set(token)
                                    successCallback?.invoke()
                                }, failureCallback)
                    }
                }
            })
    }

    fun alreadyRegisteredToken(token: String): Boolean {
        return lastRegisteredToken.get() == token
    }
}
