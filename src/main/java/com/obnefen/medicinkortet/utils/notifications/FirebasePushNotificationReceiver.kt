/*
 * Turns incoming FCM pushes into a system notification, and registers or unregisters the device's
 * token with the server. handleIntent catches receive actions before the default dispatch.
 * handleNewPushMessage rebuilds a RemoteMessage from the intent extras and keeps only messages
 * with a notification payload. sendNotification builds an intent back into the app, wraps it in a
 * PendingIntent and posts it. tickerText is written just before sendNotification reads it, and the
 * register and unregister methods both read MainActivity.userInfo, derive a device id from the
 * token and report the DataLayer result through optional callbacks.
 */
package com.obnefen.medicinkortet.utils.notifications

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage
import com.obnefen.medicinkortet.R
import com.obnefen.medicinkortet.activities.MainActivity
import com.obnefen.medicinkortet.activities.StartupDeciderActivity
import com.obnefen.medicinkortet.data.DataLayer
import com.obnefen.medicinkortet.extensions.useError
import java.util.Locale
import timber.log.Timber

/**
 * The app's one messaging service: FCM hands both messages and new tokens to the service the
 * manifest declares, so this one takes the token handling of FirebaseMessagingServiceImpl.
 */
class FirebasePushNotificationReceiver : FirebaseMessagingServiceImpl(){

    companion object {
        /**
         * Standard FCM receive action; handleIntent also accepts the direct-boot receive action,
         * and both skip the default dispatch.
         */
        const val PushMessageAction = "com.google.android.c2dm.intent.RECEIVE"
    }

    /**
     * Set for each message right before sendNotification runs, so it holds the current message's
     * ticker line when the builder reads it.
     */
    private var tickerText: String? = null

    /*
     * Not expected to be called, since handleIntent handles incoming push messages itself.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage)
    {
        throw UnsupportedOperationException("Didn't expect on message received to be called!")
    }

    /*
     * Handles incoming push messages directly instead of passing them to the default handler.
     */
    override fun handleIntent(intent: Intent) {
        // Any other action, such as a token event, goes to the parent class so its handling still
        // runs; matched messages never reach onMessageReceived.
        if (intent.action in setOf(PushMessageAction, "com.google.firebase.messaging.RECEIVE_DIRECT_BOOT")) {
            handleNewPushMessage(intent)
        } else {
            super.handleIntent(intent)
        }
    }

    private fun handleNewPushMessage(intent: Intent) {
        // An intent without extras carries no message and is ignored.
        val bundle = intent.extras ?: return

        val remoteMessage = RemoteMessage(bundle)
        // Only messages with a notification payload produce a notification; data-only messages end
        // here.
        remoteMessage.notification?.let { notification ->
            val title = getString(R.string.app_name)
            val body = notification.body
            // With a null body the ticker reads as the app name followed by ": null", since
            // String.format prints null as text.
            tickerText = String.format(Locale.getDefault(), "%s: %s", title, body)
            sendNotification(body, remoteMessage)
        }
    }

    private fun sendNotification(messageBody: String?, remoteMessage: RemoteMessage)
    {
        // Start back the app
        val currentCpr = MainActivity.userInfo?.selectedUserCpr
        val intent: Intent

        // Without a selected user CPR the tap opens StartupDeciderActivity instead of
        // MainActivity.
        if (currentCpr != null)
        {
            // A missing role is passed on as an empty string.
            val currentUserRole = MainActivity.userInfo?.ROLE ?: ""

            intent = MainActivity.createMainActivityIntentFromNotification(this, currentCpr, currentUserRole)
            // Clears the activities above the target so the tap opens MainActivity for the
            // selected user.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                           Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        else
        {
            intent = Intent(this, StartupDeciderActivity::class.java)
        }

        // Append additional values from the data bundle to the intent.
        if (remoteMessage.data.isNotEmpty())
        {
            Timber.d("Message data payload: " + remoteMessage.data)

            // Each data entry becomes a string extra; a key that matches one already on the intent
            // overwrites it.
            for ((key, value) in remoteMessage.data)
            {
                intent.putExtra(key, value)
            }
        }

        // Limits the intent to this app's own package.
        intent.setPackage(applicationContext.packageName)

        val pendingIntent: PendingIntent
        // FLAG_UPDATE_CURRENT puts the new extras into an existing pending intent with the same
        // request code and matching intent, and FLAG_ONE_SHOT lets it fire once.
        val flags: Int = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_ONE_SHOT

        // FLAG_IMMUTABLE exists only from API 23, so older versions get the plain flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            pendingIntent = PendingIntent.getActivity(this, 7331, intent, flags or PendingIntent.FLAG_IMMUTABLE)
        }
        else
        {
            pendingIntent = PendingIntent.getActivity(this, 7331, intent, flags)
        }

        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // From API 26 a notification needs a channel; creating one with an existing id does not
        // add a second, so repeating this per message keeps a single channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            val notificationManager = NotificationManager(this)
            notificationManager.createMainNotificationChannel()
        }

        val notificationBuilder: NotificationCompat.Builder

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        {
            notificationBuilder = createNotificationCompatBuilder(this)
            notificationBuilder.setContentTitle(getString(R.string.app_name))
            notificationBuilder.setContentText(messageBody)
            notificationBuilder.setTicker(tickerText)
            notificationBuilder.setNumber(1)

            notificationBuilder.setSmallIcon(R.drawable.ic_notification_image)
            notificationBuilder.setContentIntent(pendingIntent)
            notificationBuilder.setAutoCancel(true)
            notificationBuilder.setDefaults(-1)
            notificationBuilder.setSound(defaultSoundUri)
            // From API 26 the channel's importance decides how the notification alerts; this
            // priority matters on older versions.
            notificationBuilder.setPriority(android.app.NotificationManager.IMPORTANCE_HIGH)
        }
        else
        {
            notificationBuilder = createNotificationCompatBuilder(this)
            notificationBuilder.setContentTitle(getString(R.string.app_name))
            notificationBuilder.setContentText(messageBody)
            notificationBuilder.setTicker(tickerText)
            notificationBuilder.setSmallIcon(R.drawable.ic_notification_image)


            notificationBuilder.setContentIntent(pendingIntent)
            notificationBuilder.setAutoCancel(true)
            notificationBuilder.setDefaults(-1)
            notificationBuilder.setSound(defaultSoundUri)
            notificationBuilder.setPriority(NotificationCompat.PRIORITY_MAX)
        }


        val currentNotificationManager = getSystemService(NOTIFICATION_SERVICE) as android.app.NotificationManager
        // Id 0 for every message means each new notification replaces the previous one instead of
        // stacking.
        currentNotificationManager.notify(0, notificationBuilder.build())
    }

    private fun createNotificationCompatBuilder(context: Context): NotificationCompat.Builder
    {
        // Builders on API 26 and up must name a channel, so they use the id of the channel that
        // sendNotification creates.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            NotificationCompat.Builder(context, NotificationManager(context).getMainChannelId())
        }
        else
        {
            NotificationCompat.Builder(context)
        }
    }

    /** Register the firebase token with the FMK notification server. */
    suspend fun registerOrUpdateDevice(context: Context, firebaseToken: String, successCallback: (() -> Unit)?, failureCallback: (() -> Unit)?) {
        // Without userInfo the method returns without calling either callback.
        val userInfo = MainActivity.userInfo ?: return
        val deviceId = deviceIdFrom(firebaseToken)

        val registerResult = DataLayer.instance.registerOrUpdateDevice(context, userInfo, deviceId, firebaseToken)

        // Both callbacks are optional; success runs through useValue, failure through useError,
        // which also logs the error.
        registerResult.useValue {
            successCallback?.invoke()
        }
        registerResult.useError {
            failureCallback?.invoke()

            Timber.d(it)
        }
    }

    // The device id is the part of the first 15 token characters before any ':'.
    private fun deviceIdFrom(firebaseToken: String): String {
        // Expects at least 15 characters; for "abc:defghijklmnopq" the first 15 are
        // "abc:defghijklmn" and the id is "abc". Without a ':' the id is all 15 characters.
        return firebaseToken.substring(0, 15).split(":")[0]
    }

    /** Unregister the device from notifications. */
    suspend fun unregisterDevice(context: Context, firebaseToken: String, successCallback: (() -> Unit)?, failureCallback: (() -> Unit)?) {
        // Same guard and device id as registration, so unregistering addresses the id that
        // registration sent.
        val userInfo = MainActivity.userInfo ?: return
        val deviceId = deviceIdFrom(firebaseToken)

        val unregisterResult = DataLayer.instance.unregisterDeviceFromNotifications(context, userInfo, deviceId, firebaseToken)

        unregisterResult.useValue {
            successCallback?.invoke()
        }
        unregisterResult.useError {
            failureCallback?.invoke()

            Timber.e(it)
        }
    }
}
