package com.lantevex.yassirfinancialservices.domain.user.usecase

import com.lantevex.yassirfinancialservices.domain.network.model.ApiErrorCode
import com.lantevex.yassirfinancialservices.domain.network.model.ApiException
import com.lantevex.yassirfinancialservices.domain.network.model.extensions.foldWith
import com.lantevex.yassirfinancialservices.domain.network.model.extensions.getIntField
import com.lantevex.yassirfinancialservices.domain.user.data.UserService
import com.lantevex.yassirfinancialservices.domain.user.model.WalletResult2

class ValidateUserPinUseCase(private val userRepository: UserService) {

    /**
     * Success carries no data and always yields Success. Failures are mapped to a
     * WalletResult2 and not rethrown.
     */
    suspend operator fun invoke(pin: String) = userRepository.validatePin(pin)
        .fold(
            onSuccess = { WalletResult2.Success },
            onFailure = { mapError(it) }
        )

    private fun mapError(error: Throwable): WalletResult2 = error.foldWith(
        onWalletLocked = WalletResult2::WalletLocked,
        onUnauthorized = { unauthorizedState() },
        onNoInternet = { noInternetState() },
        onResponse = ::resolveErrorResponse,
        onOther = { unknownErrorState(it) }
    )

    private fun resolveErrorResponse(response: ApiException.Response): WalletResult2 {
        // Only a BadRequest can report remaining attempts. Any other status is a generic error.
        return if (response.statusCode == ApiErrorCode.BadRequest) {
            // A missing retries_left field yields null, which falls through to GenericError
            // instead of a wrong-pin count.
            val retryCount = response.getIntField("retries_left")

            retryCount?.let { WalletResult2.WrongPin(it) }
                ?: WalletResult2.GenericError
        } else WalletResult2.GenericError
    }

    companion object {
        private fun unauthorizedState() = WalletResult2.Unauthorized

        private fun noInternetState() = WalletResult2.NoInternet

        private fun unknownErrorState(cause: ApiException) = WalletResult2.GenericError
    }
}
