package com.melrivo.dashboard.domain.usecase

import com.melrivo.dashboard.domain.repository.DashboardRepository

/**
 * Suspends on the repository and returns the device id as a non-null String.
 */
internal class SaveDashboardUseCase(private val repository: DashboardRepository) {
    suspend operator fun invoke(): String {
        return repository.getDeviceId()
    }
}
