/*
 * Looks up a user by phone number and turns the repository's Result into a WalletResult for
 * callers.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase

import com.lantevex.yassirfinancialservices.domain.phone.model.PhoneNumber
import com.lantevex.yassirfinancialservices.domain.user.data.UserService
import com.lantevex.yassirfinancialservices.domain.user.model.WalletResult
import javax.inject.Inject

class GetUserDetailsByPhoneUseCase @Inject constructor(private val userRepository: UserService) {

    suspend operator fun invoke(phoneNumber: PhoneNumber): WalletResult {
        // Success wraps the fetched value, and any failure is handed to mapThrowable to pick the
        // WalletResult.
        return userRepository.getUserByPhone(phoneNumber).fold(
            onSuccess = { WalletResult.Success(it) },
            onFailure = { it.mapThrowable() },
        )
    }
}
