/*
 * Forwards the chosen locale settings to the repository's updateLanguage. It returns Unit, and any
 * exception from that call reaches the caller.
 */
package com.melrivo.express_account.domain.usecase

import com.melrivo.express_account.domain.repository.AccountRepository
import com.melrivo.express_common.domain.LocaleSettings

class UpdateLanguageUseCase(private val accountRepository: AccountRepository) {
    suspend operator fun invoke(lang:LocaleSettings) {
        return accountRepository.updateLanguage(lang)
    }
}
