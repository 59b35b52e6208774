/*
 * Returns the repository's app info, or null, unchanged to the caller.
 */
package com.melrivo.express_account.domain.usecase

import com.melrivo.express_account.domain.repository.AccountRepository

class GetAppInfoUseCase(private val accountRepository: AccountRepository) {
    suspend operator fun invoke() = accountRepository.getAppInfo()

}
