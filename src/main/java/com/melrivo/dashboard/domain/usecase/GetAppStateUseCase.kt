package com.melrivo.dashboard.domain.usecase

import com.melrivo.dashboard.domain.model.AppState
import com.melrivo.dashboard.domain.repository.DashboardRepository

/**
 * Suspends on the repository and returns its AppState unchanged, with no mapping or caching here.
 */
internal class GetAppStateUseCase(private val repository: DashboardRepository) {
    suspend operator fun invoke(): AppState {
        return repository.getAppState()
    }
}
