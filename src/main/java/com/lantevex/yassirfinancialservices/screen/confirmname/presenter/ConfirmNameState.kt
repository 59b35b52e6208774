/*
 * Models the three states of the confirm-name screen: loading, a fetched user name, or an error to
 * show.
 */
package com.lantevex.yassirfinancialservices.screen.confirmname.presenter

import com.lantevex.yassirfinancialservices.domain.user.model.UserName
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.UiError

sealed interface ConfirmNameState {
    data object Loading : ConfirmNameState

    data class Success(
        val name: UserName,
    ) : ConfirmNameState

    data class Failure(
        val error: UiError,
    ) : ConfirmNameState
}
