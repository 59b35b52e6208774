package com.melrivo.vtcservice.domain.usecases.tripRequest

import com.melrivo.vtcservice.domain.ActiveTripStateHolder
import com.melrivo.vtcservice.domain.model.RequestedTrip

/**
 * Use case for retrieving the currently active/requested trip.
 * Wraps [ActiveTripStateHolder.getRequestedTrip].
 */
class GetRequestedTripUseCase(
    private val activeTripStateHolder: ActiveTripStateHolder
) {
    /**
     * Get the currently active/requested trip, or null if none.
     */
    fun getActiveTrip(): RequestedTrip? {
        // Each call reads the holder's current trip, so two calls can return different trips.
        return activeTripStateHolder.requestedTrip
    }
}
