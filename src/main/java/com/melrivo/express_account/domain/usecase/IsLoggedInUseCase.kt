/*
 * Reports the repository's login state as a plain Boolean, with no caching or extra checks.
 */
package com.melrivo.express_account.domain.usecase

import com.melrivo.express_account.domain.repository.AccountRepository

class IsLoggedInUseCase(
    private val accountRepository: AccountRepository
) {

    suspend operator fun invoke(): Boolean {
        return accountRepository.isLoggedIn()
    }

}
