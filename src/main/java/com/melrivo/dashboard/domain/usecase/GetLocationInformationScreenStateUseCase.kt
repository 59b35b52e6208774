/*
 * Emits one state per collection, telling whether the location information screen was shown
 * before; the first time, it marks the screen as shown before emitting NeverShown.
 */
package com.melrivo.dashboard.domain.usecase

import com.melrivo.dashboard.data.repository.DashboardRepository
import com.melrivo.dashboard.ui.activties.LocationInformationScreenViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class GetLocationInformationScreenStateUseCase(private val dashboardRepository: DashboardRepository) {


    operator fun invoke(): Flow<LocationInformationScreenViewState> = flow {
        if (dashboardRepository.isLocationInformationScreenShownBefore()) {
            emit(LocationInformationScreenViewState.ShownBefore)
        } else {
            // Because the flag is saved before emitting, every later collection gets ShownBefore.
            dashboardRepository.setLocationInformationScreenToShown()
            emit(LocationInformationScreenViewState.NeverShown)
        }
    }
}
