package com.melrivo.dashboard.domain.usecase

import com.melrivo.dashboard.domain.repository.DashboardRepository

/**
 * Suspends on the repository and returns the terms-and-conditions link, which may be null.
 */
internal class GetTermsConditionsLinkUseCase(
    private val dashboardRepository: DashboardRepository,
) {
    suspend operator fun invoke(): String? {
        return dashboardRepository.getTermsConditionsLink()
    }
}
