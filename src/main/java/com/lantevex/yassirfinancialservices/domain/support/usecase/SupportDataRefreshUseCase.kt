/*
 * Triggers SupportRepository.refresh; any exception it throws reaches the caller, since nothing
 * here catches it.
 */
package com.lantevex.yassirfinancialservices.domain.support.usecase

import com.lantevex.yassirfinancialservices.domain.support.data.SupportRepository

class SupportDataRefreshUseCase(
    private val supportRepository: SupportRepository
) {
    suspend fun refresh() {
        supportRepository.refresh()
    }
}
