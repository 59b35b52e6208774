/*
 * Runs one plus tap from the expanded controls. Without repeatAction, it raises the pending
 * counter and calls onIncrement. With it, repeatAction gets a callback that raises the counter on
 * each call.
 */
package com.melrivo.express_common.ui.common

import androidx.compose.runtime.MutableState

internal suspend fun StepperRepeatAction(
    repeatAction: (suspend (() -> Unit) -> Unit)?,
    onIncrement: suspend () -> Unit,
    tapIdentifyCount: MutableState<Int>,
) {
    if (repeatAction == null) tapIdentifyCount.value = tapIdentifyCount.value + 1
    try {
        if (repeatAction != null) {
            repeatAction.invoke(StepperRepeatIncrement(tapIdentifyCount))
        } else {
            onIncrement.invoke()
        }
    } finally {
        // Lowers the counter once whichever path ran; the zero floor keeps a never-called callback
        // from leaving it at -1.
        tapIdentifyCount.value = (tapIdentifyCount.value - 1).coerceAtLeast(0)
    }
}
