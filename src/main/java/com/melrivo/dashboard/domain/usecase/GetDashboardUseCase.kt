package com.melrivo.dashboard.domain.usecase

import com.melrivo.dashboard.domain.repository.DashboardRepository
import com.melrivo.dashboard.presentation.location.LocationPermissionState

/**
 * Turns the repository's location-initialized flag into a permission state.
 */
internal class GetDashboardUseCase(
    private val dashboardRepository: DashboardRepository,
) {
    operator fun invoke(): LocationPermissionState {
        // True maps to Granted and false to Denied; no other state is produced here.
        return if (dashboardRepository.isLocationInitialized()) LocationPermissionState.Granted else LocationPermissionState.Denied
    }
}
