package com.melrivo.darkstore.utils

import android.os.SystemClock
import android.view.View

/**
 * Drops clicks that come within 1000 ms of the last accepted click.
 */
fun View.setDebouncedClickListener(action: () -> Unit) {
    // Each listener keeps its own time, and the starting value 0 lets the first click through.
    var lastClickTime = 0L

    setOnClickListener {
        // Do nothing if clicked too quickly
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) return@setOnClickListener

        lastClickTime = SystemClock.elapsedRealtime()
        action()
    }
}
