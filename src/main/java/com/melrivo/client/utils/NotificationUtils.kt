/*
 * Builds and posts high-priority notifications that dismiss themselves on tap, on the app's
 * "Events" channel. On Android 8.0 and later, createNotificationChannel must register that channel
 * before sendNotification posts on CHANNEL_ID, or the notification is not shown. Each post takes
 * its id from the current epoch second, so two posts in the same second share an id and the later
 * one replaces the earlier.
 */
package com.melrivo.client.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.melrivo.client.R
import java.util.Date

const val CHANNEL_ID = "Events"

fun getNotificationID(): Int {
    var notificationId = 1
    try {
        val now = Date()
        // For example, 1,700,000,000,123 ms becomes 1,700,000,000 seconds; the modulo keeps the
        // Long within Int range before toInt.
        notificationId = ((now.time / 1000L) % Integer.MAX_VALUE).toInt()
    } catch (ignore: Exception) {

    }

    return notificationId
}

fun createNotificationChannel(context: Context) {

    // Channels exist only from API 26, and older versions need no registration.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val name = context.getString(R.string.events)
        val descriptionText = context.getString(R.string.events)
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        val channel = NotificationChannel(CHANNEL_ID, name, importance).apply {
            description = descriptionText
        }
        // Register the channel with the system
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
    }
}

fun sendNotification(context: Context, channelID: String, title: String?, body: String?) {

    val notificationManagerCompat = NotificationManagerCompat.from(context)

    val builder = NotificationCompat.Builder(context, channelID)
        .setContentTitle(title)
        .setContentText(body)
        .setPriority(NotificationCompat.PRIORITY_HIGH)
        .setSmallIcon(R.drawable.ic_notification)
        .setAutoCancel(true)

    notificationManagerCompat.notify(getNotificationID(), builder.build())
}
