/*
 * Resets user-scoped state on logout across the notification center, the repository, the shared
 * address holder and the Gameball manager, one step after another.
 */
package com.melrivo.dashboard.domain.usecase

import com.melrivo.dashboard.domain.repository.DashboardRepository
import com.melrivo.dashboard.presentation.gameball.GameballManager
import com.melrivo.dashboard.util.SuperAppAddressHolder
import com.melrivo.notification_center.NotificationCenter

internal class ClearUserDataOnLogoutUseCase(private val repository: DashboardRepository) {

    suspend operator fun invoke() {
        // Promos are cleared first and then refreshed, so the refresh starts from an empty promo
        // set.
        NotificationCenter.requireInstance().clearPromos()
        NotificationCenter.requireInstance().refreshPromos()
        repository.clearUserData()
        // The shared address is nulled between the two repository clears.
        SuperAppAddressHolder.address = null
        repository.clearLocation()
        GameballManager.requireInstance().clearUserData()
    }
}
