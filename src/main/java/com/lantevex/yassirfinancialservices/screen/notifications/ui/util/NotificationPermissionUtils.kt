package com.lantevex.yassirfinancialservices.screen.notifications.ui.util

import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings

/** The notification permission steps of onboarding: asking at run time, or the app's settings page. */
object NotificationPermissionUtils {
    /** POST_NOTIFICATIONS is a run-time permission from Android 13 on; below it there is nothing to ask. */
    fun canPostNotifications(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU

    fun openNotificationSettings(context: Context) {
        context.startActivity(
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        )
    }
}
