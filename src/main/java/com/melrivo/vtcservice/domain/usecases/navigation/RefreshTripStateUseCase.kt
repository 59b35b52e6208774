/*
 * Assigns a new InTripState that reuses the current indirectPaymentScreenState when already in a
 * trip, and falls back to TripState.Failed when not in a trip or the value is null.
 */
package com.melrivo.vtcservice.domain.usecases.navigation

import com.melrivo.vtcservice.domain.MainViewStateHolder
import com.melrivo.vtcservice.domain.model.MapState
import com.melrivo.vtcservice.domain.model.TripState

class RefreshTripStateUseCase(private val mainViewStateHolder: MainViewStateHolder) {
    fun refreshTripState() {
        val inTrip = mainViewStateHolder.state as? MapState.InTripState
        val tripState = inTrip?.indirectPaymentScreenState ?: TripState.Failed
        mainViewStateHolder.state = MapState.InTripState(tripState)
    }
}
