/*
 * Sets up two notification channels and posts notifications on them: chat alerts open the
 * ride-hailing screen with a chat flag, while generic alerts carry only a title and text. On
 * Android O and later the channel creators must run before posting, because builders refer to
 * channels only by id. Posting is skipped entirely when notification permission is missing.
 */
package com.melrivo.client.utils

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.melrivo.dashboard.presentation.ridehailing.RideHailingActivity
import com.melrivo.onboarding.util.hasNotificationPermission
import com.lantevex.melrivo_rider.R
import java.util.Date

/**
 * Channel ids must match between channel creation and the builders that post on them.
 */
private const val CHAT_CHANNEL_ID = "chatNotificationChannelId"
private const val EVENTS_CHANNEL_ID = "Events"

fun createChatNotificationChannel(context: Context) {
    // Channels exist only from Android O; earlier versions need no registration.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        @Suppress("DEPRECATION")
        val importance = NotificationManager.IMPORTANCE_HIGH
        val channel = NotificationChannel(CHAT_CHANNEL_ID, "chatNotificationChannel", importance)
        channel.description = "chatNotificationChannel"
        val notificationManager =  context.getSystemService(
            Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
    }
}

fun createChatPendingIntent(
    context: Context,
    data: Map<String, String?>
): PendingIntent {
    val intent = Intent(context, RideHailingActivity::class.java)
    intent.putExtra(
        "openChat",
        true
    )
    // On Android S and later the intent is created mutable; earlier versions update any existing
    // pending intent with the same request code.
    return PendingIntent.getActivity(
        context, 0 /* Request code */, intent,
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_MUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
    )
}

fun createEventsNotificationChannel(context: Context) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val name: CharSequence = context.getString(R.string.events)
        val description = context.getString(R.string.events)
        @Suppress("DEPRECATION")
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        val channel =
            NotificationChannel(EVENTS_CHANNEL_ID, name, importance)
        channel.description = description
        // Register the channel with the system. You can't change the importance
        // or other notification behaviors after this.
        val notificationManager = context.getSystemService(
            Context.NOTIFICATION_SERVICE
        ) as NotificationManager
        notificationManager.createNotificationChannel(channel)
    }
}

/**
 * Uses whole seconds since the epoch wrapped into Int range, e.g. 1,700,000,000,123 ms becomes
 * 1,700,000,000; notifications posted within the same second share an id and replace one another.
 */
private fun currentNotificationId(): Int {
    return try {
        (Date().time / 1000L % Int.MAX_VALUE).toInt()
    } catch (e: Exception) {
        1
    }
}

@SuppressLint("MissingPermission")
fun showChatNotification(
    context: Context,
    title: String?,
    text: String?,
    data: Map<String, String?>
) {
    val notificationManager = NotificationManagerCompat.from(context)
    // Not auto-cancelled, so the notification stays after the user taps it.
    val builder = NotificationCompat.Builder(context, CHAT_CHANNEL_ID)
        .setContentTitle(title)
        .setContentText(text)
        .setPriority(NotificationCompat.PRIORITY_HIGH)
        .setSmallIcon(com.melrivo.android.chat.R.drawable.ic_notification)
        .setColor(context.getColor(com.melrivo.android.chat.R.color.primary_600))
        .setAutoCancel(false)
        .setContentIntent(createChatPendingIntent(context, data))

    if (context.hasNotificationPermission()) {
        // Fixed id 112 means each new chat notification replaces the previous one instead of
        // stacking.
        notificationManager.notify(112, builder.build())
    }
}


@SuppressLint("MissingPermission")
fun showNotification(
    context: Context,
    channelID: String,
    title: String?,
    text: String?
) {
    val notificationManager = NotificationManagerCompat.from(context)
    // On Android O and later the channel for this id must already be registered for the
    // notification to show.
    val builder = NotificationCompat.Builder(context, channelID)
        .setContentTitle(title)
        .setContentText(text)
        .setPriority(NotificationCompat.PRIORITY_HIGH)
        .setSmallIcon(com.melrivo.android.chat.R.drawable.ic_notification)
        .setColor(context.getColor(com.melrivo.android.chat.R.color.primary_600))
        .setAutoCancel(true)

    if (context.hasNotificationPermission()) {
        // Unlike chat, each call gets a time-based id, so alerts posted in different seconds
        // stack.
        notificationManager.notify(currentNotificationId(), builder.build())
    }
}
