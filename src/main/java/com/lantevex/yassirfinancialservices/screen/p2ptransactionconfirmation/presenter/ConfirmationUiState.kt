/*
 * Screen states for the recipient lookup: Loading while it runs, then Idle with the recipient's
 * name or Failure with an error to show.
 */
package com.lantevex.yassirfinancialservices.screen.p2ptransactionconfirmation.presenter

import com.lantevex.yassirfinancialservices.domain.user.model.UserName
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.UiError

sealed interface ConfirmationUiState {
    data object Loading : ConfirmationUiState
    data class Failure(val error: UiError) : ConfirmationUiState
    data class Idle(val name: UserName) : ConfirmationUiState
}
