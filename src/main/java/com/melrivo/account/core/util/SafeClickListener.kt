/*
 * Wraps a click action so that clicks within one second of the last accepted one are dropped.
 */
package com.melrivo.account.core.util

import android.os.SystemClock
import android.view.View

open class SafeClickListener(
    private val action: () -> Unit
) : View.OnClickListener {

    private val intervalMS = 1000L
    private var lastClickTime = 0L

    override fun onClick(v: View) {
        // Click at 5000 ms runs, 5600 is dropped without resetting the timer, and 6000 runs.
        if ((SystemClock.elapsedRealtime() - lastClickTime) < intervalMS) {
            return
        }

        lastClickTime = SystemClock.elapsedRealtime()
        action()
    }
}
