package com.lantevex.yassirfinancialservices.screen.changepin.presenter

import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.UiError

/**
 * UI state for the change-PIN feature.
 *
 * @property newPin The new PIN entered by the user (empty until a valid new PIN has been entered).
 * @property clearCode When true, instructs the keypad to clear its displayed digits.
 * @property isLoading When true, a change-PIN operation is in progress.
 * @property error The current error to display, if any.
 */
data class ChangePinState(
    val newPin: String = "",
    val clearCode: Boolean = false,
    val isLoading: Boolean = false,
    val error: UiError? = null,
)
