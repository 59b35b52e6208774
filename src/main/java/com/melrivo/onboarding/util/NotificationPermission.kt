/*
 * Handles the POST_NOTIFICATIONS runtime permission, which applies only from Android 13. One
 * function prompts at most once per SDK notificationsEnabled flag and switches SDK logging on or
 * off. The other function reports whether notifications are allowed.
 */
package com.melrivo.onboarding.util

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import com.melrivo.onboarding.OnboardingSdk
import com.melrivo.onboarding.domain.analytics.events.AnalyticsEvent

fun Context.requestNotificationPermission(
    requestPermissionLauncher: ActivityResultLauncher<String>
) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
        ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.POST_NOTIFICATIONS
        ) != PackageManager.PERMISSION_GRANTED
    ) {
        // Once the flag is set, later calls skip the prompt and turn logging off.
        if (!OnboardingSdk.getInstance().notificationsEnabled) {
            requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            OnboardingSdk.getInstance().apply {
                notificationsEnabled = true
                loggingEnabled = true
                trackEvent(AnalyticsEvent.NOTIFICATION_PERMISSION_MODAL_DISPLAYED)
            }
            return
        }
    }
    // Reached below Android 13, when the permission is already granted, or when the prompt was
    // already shown.
    OnboardingSdk.getInstance().loggingEnabled = false
}

@SuppressLint("InlinedApi")
fun Context.hasNotificationPermission(): Boolean {
    // Below Android 13 no runtime grant exists, so the result is true.
    return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) ==
            PackageManager.PERMISSION_GRANTED
}
