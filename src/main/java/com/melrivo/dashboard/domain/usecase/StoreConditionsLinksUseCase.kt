/*
 * Saves the terms-of-use link and then the privacy policy link through the repository, passing
 * either value on even when it is null.
 */
package com.melrivo.dashboard.domain.usecase

import com.melrivo.dashboard.data.repository.DashboardRepository

internal class StoreConditionsLinksUseCase(private val dashboardRepository: DashboardRepository) {

    suspend operator fun invoke(privacyPolicyLink: String?, termsOfUse: String?) {
        dashboardRepository.storeConditionsLink(termsOfUse)
        dashboardRepository.storePrivacyLink(privacyPolicyLink)
    }
}
