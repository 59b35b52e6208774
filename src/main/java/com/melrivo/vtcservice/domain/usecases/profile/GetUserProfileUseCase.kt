/*
 * Fetches the user profile from the account repository and gives null when it has none. The ID,
 * initial, phone and B2B use cases all read the profile through this class.
 */
package com.melrivo.vtcservice.domain.usecases.profile

import com.melrivo.vtcservice.data.repository.AccountRepository
import com.melrivo.vtcservice.domain.model.userProfile.UserProfile2

class GetUserProfileUseCase(
    private val accountRepository: AccountRepository
) {

    suspend operator fun invoke(): UserProfile2? =
        accountRepository.getUserProfile()

}
