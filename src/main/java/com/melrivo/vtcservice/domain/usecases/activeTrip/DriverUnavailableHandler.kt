/*
 * Reacts to a missing active trip by ending active-trip refresh and turning the current map state
 * into a trip status. It reads both state holders and hands the status to
 * HandleActiveTripStatusUseCase.
 */
package com.melrivo.vtcservice.domain.usecases.activeTrip

import com.melrivo.vtcservice.core.enums.TripStatus
import com.melrivo.vtcservice.domain.ActiveTripStateHolder
import com.melrivo.vtcservice.domain.MainViewStateHolder
import com.melrivo.vtcservice.domain.model.MapState
import com.melrivo.vtcservice.domain.model.TripEvent

/**
 * When there is no active trip, stops refreshing the active trip and reports
 * the trip status that matches the current main view state.
 */
class DriverUnavailableHandler(
    private val handleTripStatusUseCase: HandleActiveTripStatusUseCase,
    private val mainViewStateHolder: MainViewStateHolder,
    private val activeTripStateHolder: ActiveTripStateHolder,
) {
    operator fun invoke() {
        // While a trip is held, nothing is done, whatever the view state.
        if (activeTripStateHolder.trip == null) {
            // InTripState maps to DRIVER_COMING_CANCELED and DriverSearchState maps to
            // NO_DRIVER_AVAILABLE. Each branch stops refresh before it reports the status. All
            // other states are ignored.
            when (mainViewStateHolder.state) {
                is MapState.InTripState -> {
                    mainViewStateHolder.sendEvent(TripEvent.StopRefreshActiveTrip)
                    handleTripStatusUseCase.handleTripStatus(TripStatus.DRIVER_COMING_CANCELED)
                }
                is MapState.DriverSearchState -> {
                    mainViewStateHolder.sendEvent(TripEvent.StopRefreshActiveTrip)
                    handleTripStatusUseCase.handleTripStatus(TripStatus.NO_DRIVER_AVAILABLE)
                }
                else -> {}
            }
        }
    }
}
