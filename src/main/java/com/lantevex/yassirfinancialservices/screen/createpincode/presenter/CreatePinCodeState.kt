/*
 * Screen state for creating a PIN: Idle, a Failure holding a UiError, and two states that carry
 * the entered pin, both of which make the screen show the confirm title.
 */
package com.lantevex.yassirfinancialservices.screen.createpincode.presenter

import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.UiError

sealed interface CreatePinCodeState {
    data object Idle : CreatePinCodeState
    data class Failure(val error: UiError) : CreatePinCodeState
    data class ValidPinCode(val pin: String) : CreatePinCodeState
    data class PinCodeConfirmed(val pin: String) : CreatePinCodeState
}
