package com.melrivo.express_account.domain.usecase

import com.melrivo.express_account.domain.repository.AccountRepository

/**
 * Passes the repository's pair, or null, through unchanged.
 */
class GetCurrencyInfoUseCase(
    private val accountRepository: AccountRepository
) {

    suspend operator fun invoke(): Pair<String, String>? {
        return accountRepository.getCurrencyInfo()
    }

}
