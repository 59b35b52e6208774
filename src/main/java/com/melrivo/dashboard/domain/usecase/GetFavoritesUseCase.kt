package com.melrivo.dashboard.domain.usecase

import com.melrivo.dashboard.domain.repository.DashboardRepository

/**
 * Suspends on the repository and returns its privacy policy link, which may be null.
 */
internal class GetFavoritesUseCase(
    private val dashboardRepository: DashboardRepository,
) {
    suspend operator fun invoke(): String? {
        return dashboardRepository.getPrivacyPolicyLink()
    }
}
