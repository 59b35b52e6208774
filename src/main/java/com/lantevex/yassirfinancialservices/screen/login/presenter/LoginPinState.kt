package com.lantevex.yassirfinancialservices.screen.login.presenter

import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.UiError

/**
 * Single state object driving all reactive UI on the PIN screen.
 *
 * [inputEnabled] gates keypad input.
 * [error] is null on clean slate, non-null after a failed auth attempt.
 */
data class LoginPinState(
    val inputEnabled: Boolean = true,
    val error : UiError? = null
)
