/*
 * Models the outcome of loading the user's phone number: Loading while the request runs, Success
 * with the number, or Failure with a UI error to show.
 */
package com.lantevex.yassirfinancialservices.screen.confirmphonenumber.presenter

import com.lantevex.yassirfinancialservices.domain.phone.model.PhoneNumber
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.UiError

internal sealed interface ConfirmPhoneNumberState {
    data object Loading : ConfirmPhoneNumberState
    data class Success(
        val phone: PhoneNumber,
    ) : ConfirmPhoneNumberState

    data class Failure(
        val error: UiError,
    ) : ConfirmPhoneNumberState
}
