/*
 * Fetches the user profile straight from the repository. Any exception it throws reaches the
 * caller, since no Result wraps it.
 */
package com.melrivo.express_account.domain.usecase

import com.melrivo.express_account.domain.entity.UserProfileModel
import com.melrivo.express_account.domain.repository.AccountRepository

class GetUserProfileUseCase constructor(private val accountRepository: AccountRepository) {
    suspend operator fun invoke(): UserProfileModel {
        return accountRepository.getUserProfile()
    }
}
