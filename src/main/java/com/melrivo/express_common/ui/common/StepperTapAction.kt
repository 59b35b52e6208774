/*
 * Runs the plus tap from the zero state. Without repeatAction, it raises the pending counter and
 * calls onIncrement. With it, repeatAction gets a callback that raises the counter on each call.
 */
package com.melrivo.express_common.ui.common

import androidx.compose.runtime.MutableState

internal suspend fun StepperTapAction(
    repeatAction: (suspend (() -> Unit) -> Unit)?,
    onIncrement: suspend () -> Unit,
    tapIdentifyCount: MutableState<Int>,
) {
    if (repeatAction == null) tapIdentifyCount.value = tapIdentifyCount.value + 1
    try {
        if (repeatAction != null) {
            repeatAction.invoke(StepperTapIncrement(tapIdentifyCount))
        } else {
            onIncrement.invoke()
        }
    } finally {
        // Lowers the counter once whichever path ran, floored at zero.
        tapIdentifyCount.value = (tapIdentifyCount.value - 1).coerceAtLeast(0)
    }
}
