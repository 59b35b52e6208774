package com.melrivo.notification_center.common.utils

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.NotificationManagerCompat

/** True when the user lets this app post notifications. */
fun Context.hasNotificationPermission(): Boolean =
    NotificationManagerCompat.from(this).areNotificationsEnabled()

/** Same check as [hasNotificationPermission], read again after the settings screen returns. */
fun Context.isNotificationEnabled(): Boolean = hasNotificationPermission()

/** Opens this app's notification settings; the result comes back to [launcher]. */
fun Context.requestNotificationPermission(launcher: ActivityResultLauncher<Intent>) {
    launcher.launch(
        Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
    )
}

/** True when the active network reaches the internet. */
fun Context.isNetworkAvailable(): Boolean {
    val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
    return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
}

/** Starts the system share sheet for a coupon's text. */
object IntentLauncher {
    fun share(context: Context, text: String) = launch(context, text)

    fun launch(context: Context, text: String) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
