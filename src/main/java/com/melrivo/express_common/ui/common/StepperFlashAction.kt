/*
 * Sets the expanded-controls flag true, suspends for 2000 ms, then sets it false again.
 */
package com.melrivo.express_common.ui.common

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun StepperFlashAction(showLimitFlashState: MutableState<Boolean>) {
    showLimitFlashState.value = true
    delay(2000L)
    showLimitFlashState.value = false
}
