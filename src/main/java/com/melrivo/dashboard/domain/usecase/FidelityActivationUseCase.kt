package com.melrivo.dashboard.domain.usecase

import com.melrivo.dashboard.data.remote.model.FidelityConfig
import com.melrivo.dashboard.domain.repository.DashboardRepository

/**
 * Synchronously returns the repository's getGroup value, which is null when the repository has no
 * FidelityConfig.
 */
internal class FidelityActivationUseCase(
    private val dashboardRepository: DashboardRepository,
) {
    operator fun invoke(): FidelityConfig? {
        return dashboardRepository.getGroup()
    }
}
