/*
 * Resets the PIN from currentPin to newPin through the service, turning success into
 * ResetPinResult.Success and any failure into a ResetPinResult via the mapError extension.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase

import com.lantevex.yassirfinancialservices.domain.user.data.UserService

class ResetPinUseCase(private val userRepository: UserService) {
    suspend operator fun invoke(currentPin: String, newPin: String): ResetPinResult {
        val result = userRepository.resetPin(currentPin, newPin)

        return result.fold(
            onSuccess = { ResetPinResult.Success },
            onFailure = { error -> error.mapError() },
        )
    }
}
