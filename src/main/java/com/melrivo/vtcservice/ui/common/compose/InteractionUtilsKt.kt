/*
 * Wraps a click handler so that rapid repeat clicks within a time window are dropped.
 */
package com.melrivo.vtcservice.ui.common.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

@Composable
fun rememberDebouncedOnClickListener(
    delayMillis: Long = 500L,
    onClick: () -> Unit,
): () -> Unit {
    // The value starts at 0, so the first click always passes. It is kept in its own remember, so
    // it survives changes to onClick or delayMillis.
    var lastClickTime by remember { mutableStateOf(0L) }
    // Clicks arriving within delayMillis of the last accepted click are ignored.
    return remember(delayMillis, onClick) {
        {
            val currentTime = System.currentTimeMillis()
            // The check is strictly greater-than. With a 500ms delay and an accepted click at
            // 1000, a click at 1500 is ignored and one at 1501 is accepted.
            if (currentTime - lastClickTime > delayMillis) {
                lastClickTime = currentTime
                onClick()
            }
        }
    }
}
