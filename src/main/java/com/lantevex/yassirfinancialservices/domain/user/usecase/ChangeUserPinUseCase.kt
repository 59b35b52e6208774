/*
 * Turns the outcome of the service's PIN change into a PinChangeResult, so callers receive a plain
 * value rather than a Result. Success becomes Changed. A failure goes through foldWith, which
 * hands it to one handler per error category. Server responses are further split by their
 * error_message_key string field, while the other companion helpers return fixed states.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase

import com.lantevex.yassirfinancialservices.domain.network.model.ApiException
import com.lantevex.yassirfinancialservices.domain.network.model.extensions.foldWith
import com.lantevex.yassirfinancialservices.domain.network.model.extensions.getStringField
import com.lantevex.yassirfinancialservices.domain.user.data.UserService
import com.lantevex.yassirfinancialservices.domain.user.model.PinChangeResult

class ChangeUserPinUseCase(private val userRepository: UserService) {

    /**
     * Both PINs go to the service exactly as given; no format check happens here.
     */
    suspend operator fun invoke(currentPinCode: String, newPinCode: String): PinChangeResult {
        return userRepository.changePin(currentPinCode, newPinCode)
            .fold(
                onSuccess = { PinChangeResult.Changed },
                onFailure = { mapError(it) })
    }

    private fun mapError(error: Throwable): PinChangeResult = error.foldWith(
        onUnauthorized = { unauthorizedState() },
        onNoInternet = { noInternetState() },
        onWalletLocked = PinChangeResult::WalletLocked,
        onResponse = { mapResponseState(this, it) },
        onOther = ::mapGenericErrorState
    )

    private fun resolveErrorState(cause: ApiException.Response): PinChangeResult {
        // For example, an error_message_key of WRONG_PIN maps to IncorrectCurrentPin, and a
        // missing or unrecognised key falls to GeneralError.
        return when (cause.getStringField("error_message_key")) {
            "WRONG_PIN" -> PinChangeResult.IncorrectCurrentPin
            "SAME_CURRENT_PIN" -> PinChangeResult.CurrentPinSameAsNew
            else -> PinChangeResult.GeneralError
        }
    }

    companion object {
        private fun unauthorizedState() = PinChangeResult.Unauthorized

        private fun noInternetState() = PinChangeResult.NoInternetConnection

        /**
         * Takes the use case explicitly because resolveErrorState is an instance member and
         * companion functions have no instance of their own.
         */
        private fun mapResponseState(useCase: ChangeUserPinUseCase, response: ApiException.Response) =
            useCase.resolveErrorState(response)

        private fun mapGenericErrorState(cause: ApiException) = PinChangeResult.GeneralError
    }
}
