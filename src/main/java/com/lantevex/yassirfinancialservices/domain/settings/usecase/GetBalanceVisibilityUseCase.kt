/*
 * Passes the repository's balance-visibility stream through unchanged, so each collector receives
 * whatever that Flow emits.
 */
package com.lantevex.yassirfinancialservices.domain.settings.usecase

import com.lantevex.yassirfinancialservices.domain.settings.data.SettingsRepository
import kotlinx.coroutines.flow.Flow

class GetBalanceVisibilityUseCase(
    private val settingsRepository: SettingsRepository
) {
    fun observe(): Flow<Boolean> = settingsRepository.observeBalanceVisibility()
}
