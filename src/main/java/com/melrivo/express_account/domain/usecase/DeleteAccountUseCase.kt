/*
 * Deletes the account through the repository and returns its Result unchanged, whether a success
 * flag or a failure.
 */
package com.melrivo.express_account.domain.usecase

import com.melrivo.express_account.domain.repository.AccountRepository

class DeleteAccountUseCase(private val accountRepository: AccountRepository) {

    suspend operator fun invoke(): Result<Boolean> {
        return accountRepository.deleteAccount()
    }
}
