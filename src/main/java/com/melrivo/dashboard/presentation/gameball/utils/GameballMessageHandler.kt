/*
 * Turns an incoming Firebase message into a local notification. Each call first ensures the
 * high-importance channel exists, then copies the message's title, body and icon into a c object
 * and posts from it. Every notification uses the fixed id 399, so a new one replaces the one still
 * showing. Tapping it opens the app's launch activity and dismisses it.
 */
package com.melrivo.dashboard.presentation.gameball.utils

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.gameball.gameball.model.response.c
import com.google.firebase.messaging.RemoteMessage
import com.melrivo.dashboard.StringResourceIds
import com.melrivo.dashboard.R
import com.melrivo.dashboard.DrawableIds

object GameballMessageHandler {

    private const val NOTIFICATION_ID = 399

    fun handleMessage(remoteMessage: RemoteMessage, context: Context) {
        // The channel must exist before notify on Android 8 and later, or the notification is
        // dropped; re-creating an existing channel is harmless.
        createChannel(context)
        toGameballNotification(remoteMessage.notification).showNotification(context)
    }

    /**
     * A message without a notification payload yields empty strings rather than nulls.
     */
    private fun toGameballNotification(remoteNotification: RemoteMessage.Notification?) = c().apply {
        f((remoteNotification?.title).orEmpty())
        d((remoteNotification?.body).orEmpty())
        e((remoteNotification?.icon).orEmpty())
    }

    @SuppressLint("MissingPermission")
    private fun c.showNotification(context: Context) {
        val launchActivityIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        // FLAG_IMMUTABLE is required for pending intents on Android 12 and later; request code 0
        // means each call reuses the same pending intent.
        val pendingIntent = PendingIntent.getActivity(context, 0, launchActivityIntent, PendingIntent.FLAG_IMMUTABLE)

        val bd = NotificationCompat.Builder(context, CHANNEL_ID)
            .setContentTitle(this.c())
            .setContentText(this.a())
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .setColor(context.getColor(R.color.primary_600))
            .setSmallIcon(DrawableIds.ic_notification)
            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))

        with(NotificationManagerCompat.from(context)) {
            notify(NOTIFICATION_ID, bd.build())
        }
    }

    /**
     * The builder and createChannel must use this same id, or notifications land on a channel that
     * was never created.
     */
    private const val CHANNEL_ID = "referral01"

    private fun createChannel(context: Context) {
        // Notification channels exist only from API 26; older versions post without one.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return

        val name = context.getString(StringResourceIds.referral)
        @SuppressLint("NewApi") val importance = NotificationManager.IMPORTANCE_HIGH
        val mChannel = NotificationChannel(CHANNEL_ID, name, importance)
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(mChannel)
    }

}
