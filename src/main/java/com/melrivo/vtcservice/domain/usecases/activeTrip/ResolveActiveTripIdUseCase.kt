package com.melrivo.vtcservice.domain.usecases.activeTrip

import com.melrivo.vtcservice.domain.usecases.tripRequest.GetRequestedTripIdUseCase

/**
 * Resolves the trip ID of the current trip.
 *
 * Checks the requested trip ID first, then falls back to the active trip ID.
 */
class ResolveActiveTripIdUseCase(
    private val getActiveTripIdUseCase: ActiveTripIdUseCase,
    private val getRequestedTripIdUseCase: GetRequestedTripIdUseCase,
) {
    /**
     * @return the resolved trip ID, or null if neither source has one.
     */
    fun getTripId(): String? =
        getRequestedTripIdUseCase.getRequestedTripId()
            ?: getActiveTripIdUseCase()
}
