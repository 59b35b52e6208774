/*
 * Forwards a single suspend call to the repository's sendDeviceData and returns its result
 * unchanged.
 */
package com.melrivo.dashboard.domain.usecase

import com.melrivo.dashboard.domain.repository.DashboardRepository

internal class ClearDashboardCacheUseCase(
    private val repository: DashboardRepository,
) {

    suspend operator fun invoke() = repository.sendDeviceData()
}
