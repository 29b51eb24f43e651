/*
 * Creates the app's single notification channel and hands out its id, so builders on API 26 and up
 * post into the channel made here. The class shares its simple name with the platform's
 * NotificationManager, which is why the system service type is written fully qualified.
 */
package com.obnefen.medicinkortet.utils.notifications

import android.app.NotificationChannel
import android.content.Context
import android.graphics.Color
import timber.log.Timber

class NotificationManager(private val context: Context) {

    companion object {
        private const val CHANNEL_ID = "fmk_channel"
        private const val CHANNEL_NAME = "Opdateringer af recepter"
        private const val CHANNEL_DESCRIPTION = "Sender opdateringer når der sker opdateringer af dit medicinkort"
    }

    /**
     * NotificationChannel exists only from API 26; the shown caller checks the version first.
     */
    fun createMainNotificationChannel() {
        Timber.d("Create notificationChannel")
        // Default importance makes the channel sound without popping up, whatever priority a
        // builder sets.
        val importance = android.app.NotificationManager.IMPORTANCE_DEFAULT

        val channel = NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance).apply {
            description = CHANNEL_DESCRIPTION

            enableLights(true)
            lightColor = Color.RED

            setShowBadge(true)
            enableVibration(true)
        }

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager
        notificationManager.createNotificationChannel(channel)

    }

    fun getMainChannelId(): String {
        return CHANNEL_ID
    }
}
