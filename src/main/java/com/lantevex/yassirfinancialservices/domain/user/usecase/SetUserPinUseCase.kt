/*
 * Sets the user's PIN and reduces the outcome to a SetPinResult. After a successful set, it
 * re-fetches the onboarding details.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase

import com.lantevex.yassirfinancialservices.domain.network.model.ApiException
import com.lantevex.yassirfinancialservices.domain.user.data.UserService

class SetUserPinUseCase(
    private val userRepository: UserService,
) {
    suspend fun setPin(pin: String): SetPinResult {
        val error = userRepository.setUserPin(pin).exceptionOrNull()
        if (error != null) {
            return when (error) {
                // Only the NoInternet object gets its own result. Every other error becomes
                // GeneralError.
                ApiException.NoInternet -> SetPinResult.NoInternet
                else -> SetPinResult.GeneralError
            }
        }
        // The Result of this re-fetch is discarded, so PinSet is returned even if the refresh
        // fails.
        userRepository.getUserOnboardingDetails(true) // Force Fetch
        return SetPinResult.PinSet
    }
}
