/*
 * Builds the callback that adds one to the shared pending-tap counter on every call.
 */
package com.melrivo.express_common.ui.common

import androidx.compose.runtime.MutableState

internal fun StepperRepeatIncrement(
    tapIdentifyCount: MutableState<Int>,
): () -> Unit {
    return {
        tapIdentifyCount.value = tapIdentifyCount.value + 1
    }
}
