package com.melrivo.vtcservice.utils

import android.content.Context
import android.content.Intent
import timber.log.Timber

/**
 * When no activity resolves, it logs instead of starting, which avoids ActivityNotFoundException.
 */
fun Context.startActivitySafely(intent: Intent) {
    // Check if there is an activity that can handle the intent
    if (this.packageManager != null && intent.resolveActivity(this.packageManager) != null) {
        this.startActivity(intent)
    } else {
        // Log that no activity was found
        Timber.d("No activity found to handle the intent")
    }
}
