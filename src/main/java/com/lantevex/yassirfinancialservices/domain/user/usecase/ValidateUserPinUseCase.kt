/*
 * Checks a PIN with the user service and reduces the outcome to a PinValidationResult. Failures
 * are routed by foldWith to one handler per category: locked wallet, unauthorized and no-internet
 * each get their own state, and server responses are inspected further. Only a BadRequest response
 * carrying an integer retries_left field becomes WrongPin with that count. Every other response,
 * and any other failure, becomes GenericError.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase

import com.lantevex.yassirfinancialservices.domain.network.model.ApiErrorCode
import com.lantevex.yassirfinancialservices.domain.network.model.ApiException
import com.lantevex.yassirfinancialservices.domain.network.model.extensions.foldWith
import com.lantevex.yassirfinancialservices.domain.network.model.extensions.getIntField
import com.lantevex.yassirfinancialservices.domain.user.data.UserService
import com.lantevex.yassirfinancialservices.domain.user.model.PinValidationResult

class ValidateUserPinUseCase(private val userRepository: UserService) {

    /**
     * Success carries no data and always yields Success. Failures are mapped to a
     * PinValidationResult and not rethrown.
     */
    suspend operator fun invoke(pin: String) = userRepository.validatePin(pin)
        .fold(
            onSuccess = { PinValidationResult.Success },
            onFailure = { mapError(it) }
        )

    private fun mapError(error: Throwable): PinValidationResult = error.foldWith(
        onWalletLocked = PinValidationResult::WalletLocked,
        onUnauthorized = { unauthorizedState() },
        onNoInternet = { noInternetState() },
        onResponse = ::resolveErrorResponse,
        onOther = { unknownErrorState(it) }
    )

    private fun resolveErrorResponse(response: ApiException.Response): PinValidationResult {
        // For example, BadRequest with retries_left 2 gives WrongPin(2), while a NotFound status
        // gives GenericError without reading any field.
        return if (response.statusCode == ApiErrorCode.BadRequest) {
            // A missing retries_left field yields null, which falls through to GenericError
            // instead of a wrong-pin count.
            val retryCount = response.getIntField("retries_left")

            retryCount?.let { PinValidationResult.WrongPin(it) }
                ?: PinValidationResult.GenericError
        } else PinValidationResult.GenericError
    }

    companion object {
        private fun unauthorizedState() = PinValidationResult.Unauthorized

        private fun noInternetState() = PinValidationResult.NoInternet

        /**
         * The cause is ignored, so every unclassified ApiException yields the same GenericError.
         */
        private fun unknownErrorState(cause: ApiException) = PinValidationResult.GenericError
    }
}
