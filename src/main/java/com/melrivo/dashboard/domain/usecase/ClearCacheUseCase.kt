/*
 * Forwards a single suspend call to the repository's markAppLaunched, returning whatever that call
 * produces.
 */
package com.melrivo.dashboard.domain.usecase

import com.melrivo.dashboard.domain.repository.DashboardRepository

internal class ClearCacheUseCase(
    private val dashboardRepository: DashboardRepository,
) {
    suspend operator fun invoke() = dashboardRepository.markAppLaunched()
}
