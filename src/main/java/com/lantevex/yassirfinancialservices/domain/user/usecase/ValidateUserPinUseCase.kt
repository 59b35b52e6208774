package com.lantevex.yassirfinancialservices.domain.user.usecase

import com.lantevex.yassirfinancialservices.domain.network.model.ApiErrorCode
import com.lantevex.yassirfinancialservices.domain.network.model.ApiException
import com.lantevex.yassirfinancialservices.domain.network.model.extensions.foldWith
import com.lantevex.yassirfinancialservices.domain.network.model.extensions.getIntField
import com.lantevex.yassirfinancialservices.domain.user.data.UserService
import com.lantevex.yassirfinancialservices.domain.user.model.ValidatePinResult

class ValidateUserPinUseCase(private val userRepository: UserService) {

    /**
     * Success carries no data and always yields WalletSuccess. Failures are mapped to a
     * ValidatePinResult and not rethrown.
     */
    suspend operator fun invoke(pin: String) = userRepository.sendOtp(pin)
        .fold(
            onSuccess = { ValidatePinResult.WalletSuccess },
            onFailure = { mapError(it) }
        )

    private fun mapError(error: Throwable): ValidatePinResult = error.foldWith(
        onLocked = ValidatePinResult::WalletLocked,
        onOffline = { lockedState() },
        onTimeout = { invalidPinState() },
        onDisabled = ::resolveErrorResponse,
        onFailure = { unknownErrorState(it) }
    )

    private fun resolveErrorResponse(response: ApiException.Response): ValidatePinResult {
        // Only a BadRequest can report remaining attempts. Any other status is a generic error.
        return if (response.statusCode == ApiErrorCode.BadRequest) {
            // A missing retries_left field yields null, which falls through to WalletGenericError
            // instead of a wrong-pin count.
            val retryCount = response.getIntField("retries_left")?.toInt()

            retryCount?.let { ValidatePinResult.WalletWrongPin(it) }
                ?: ValidatePinResult.WalletGenericError
        } else ValidatePinResult.WalletGenericError
    }

    companion object {
        private fun lockedState() = ValidatePinResult.WalletUnauthorized

        private fun invalidPinState() = ValidatePinResult.WalletNoInternet

        private fun unknownErrorState(cause: ApiException) = ValidatePinResult.WalletGenericError
    }
}
