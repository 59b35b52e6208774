package com.lantevex.yassirfinancialservices.screen.validatepin.presenter

import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.UiError

/**
 * UI state for the Validate Pin screen.
 */
data class ValidatePinState(
    val isEnabled: Boolean = true,
    val error: UiError? = null
)
