/*
 * Runs a click action, but ignores any further clicks that arrive within one second of the last
 * accepted one.
 */
package com.melrivo.account.core.util

import android.os.SystemClock
import android.view.View

open class OneClickListener(val action: () -> Unit) : View.OnClickListener {

    companion object {
        private const val MINIMUM_INTERVAL = 1000L
    }

    private var lastTimeClicked: Long = 0

    override fun onClick(v: View) {
        // Timing uses elapsedRealtime, which also counts device sleep, and a rejected tap leaves
        // the timer unchanged.
        if (SystemClock.elapsedRealtime() - lastTimeClicked < MINIMUM_INTERVAL) {
            return
        }
        lastTimeClicked = SystemClock.elapsedRealtime()
        action()
    }

}
