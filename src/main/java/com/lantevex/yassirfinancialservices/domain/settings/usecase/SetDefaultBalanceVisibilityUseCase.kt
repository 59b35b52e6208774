/*
 * Forwards the visibility value to the repository and hands back its Result unchanged, so callers
 * must check it for failure.
 */
package com.lantevex.yassirfinancialservices.domain.settings.usecase

import com.lantevex.yassirfinancialservices.domain.settings.data.SettingsRepository

class SetDefaultBalanceVisibilityUseCase(
    private val settingsRepository: SettingsRepository
) {
    suspend operator fun invoke(visible: Boolean): Result<Unit> =
        settingsRepository.setBalanceVisibility(visible)
}
