/*
 * Runs the given callback with the pending-tap counter raised by one, and the finally block lowers
 * it again, never below zero, even on failure or cancellation.
 */
package com.melrivo.express_common.ui.common

import androidx.compose.runtime.MutableState

internal suspend fun StepperIncrementAction(
    onDecrement: suspend () -> Unit,
    tapIdentifyCount: MutableState<Int>,
) {
    tapIdentifyCount.value = tapIdentifyCount.value + 1
    try {
        onDecrement.invoke()
    } finally {
        tapIdentifyCount.value = (tapIdentifyCount.value - 1).coerceAtLeast(0)
    }
}
