/*
 * Logs the current user out by first loading their details, then sending their phone number to the
 * user service as one string.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase

import com.lantevex.yassirfinancialservices.domain.network.model.ApiResult
import com.lantevex.yassirfinancialservices.domain.user.data.UserService
import com.lantevex.yassirfinancialservices.domain.user.model.UserDetails
import javax.inject.Inject

class LogOutUseCase @Inject constructor(
    private val userRepository: UserService,
    private val getUserDetails: GetUserDetailsUseCase,
) {
    /**
     * Joins country code and national number directly, with no separator between them.
     */
    fun UserDetails.formatPhoneNumber(): String {
        val phoneNumber = phoneNumber.parts
        return phoneNumber.countryCode + phoneNumber.nationalNumber
    }

    suspend operator fun invoke() {
        val userDetails = getUserDetails()

        // If the details cannot be loaded successfully, no logout request is sent.
        if (userDetails is ApiResult.Success) {
            userRepository.logOut(userDetails.value.formatPhoneNumber())
        }
    }
}
