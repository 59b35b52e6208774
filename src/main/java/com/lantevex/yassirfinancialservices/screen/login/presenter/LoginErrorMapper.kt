package com.lantevex.yassirfinancialservices.screen.login.presenter

import com.lantevex.yassirfinancialservices.domain.user.usecase.AuthStatus
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.ErrorType
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.UiError
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.UnauthorizedError
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.WrongPinError

/**
 * Centralized mapper that translates domain [AuthStatus] into
 * [UiError] objects for rendering on the PIN screen.
 *
 * Any status without its own mapping becomes a generic error.
 */
object LoginErrorMapper {
    /**
     * The view model handles Success and WalletLocked itself and only passes other statuses here.
     * Here they would fall to the generic error, like any other status not listed.
     */
    fun mapToUiError(status: AuthStatus): UiError = when (status) {

        is AuthStatus.WrongPin -> WrongPinError(status.retriesLeft)

        AuthStatus.Unauthorized -> UnauthorizedError

        AuthStatus.NoInternet -> ErrorType.NoInternetError

        else -> ErrorType.GenericError
    }
}
