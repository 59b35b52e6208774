package com.melrivo.onboarding.util

import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.melrivo.onboarding.OnboardingSdk

/**
 * Extension function to find the host Activity from any Context.
 * Safely traverses the ContextWrapper hierarchy to find an AppCompatActivity.
 */
fun Context.findActivity(): AppCompatActivity? = when (this) {
    is AppCompatActivity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}

/**
 * Enables edge-to-edge display and handles window insets.
 * Strategy:
 * 1. allow content to draw behind system bars (setDecorFitsSystemWindows false)
 * 2. apply the bottom system bar inset as padding (Android 11+) or make the status bar transparent (older)
 */
fun Window.enableEdgeToEdge() {
    // Lets content draw behind the status and navigation bars.
    WindowCompat.setDecorFitsSystemWindows(this, false)

    // From Android 11 only the bottom inset becomes padding. Older versions get a transparent
    // status bar and no inset handling.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        ViewCompat.setOnApplyWindowInsetsListener(decorView) { view, windowInsets ->
            applyBottomInsets(view, windowInsets)
        }
    } else {
        @Suppress("DEPRECATION")
        statusBarColor = android.graphics.Color.TRANSPARENT
    }
}

/**
 * Helper to apply bottom insets manually as view padding and consume them.
 */
fun applyBottomInsets(view: android.view.View, insets: WindowInsetsCompat): WindowInsetsCompat {
    val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
    // Left, top and right padding are kept. Only the bottom padding follows the system bar inset.
    view.setPadding(
        view.paddingLeft,
        view.paddingTop,
        view.paddingRight,
        systemBars.bottom
    )
    // Returning CONSUMED stops the insets from reaching child views.
    return WindowInsetsCompat.CONSUMED
}

/**
 * Invokes the SDK click callback, if any, and finishes the host activity safely.
 */
fun Context.finishWithCallback() {
    // The callback runs before finish, so it still reads the activity's intent data and "country"
    // extra.
    val sdkCallback = OnboardingSdk.getInstance().onClickHandler

    sdkCallback?.let { callback ->
        val uri = findActivity()?.intent?.data
        // Both values are null when no host activity is found, and the callback still runs.
        val country = findActivity()?.intent?.getStringExtra("country")
        callback(this, uri, country)
    }

    // Without a host activity nothing is finished.
    findActivity()?.finish()
}
