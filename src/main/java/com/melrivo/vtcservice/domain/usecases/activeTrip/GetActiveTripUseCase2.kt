package com.melrivo.vtcservice.domain.usecases.activeTrip

import com.melrivo.vtcservice.domain.ActiveTripStateHolder
import com.melrivo.vtcservice.domain.model.ActiveTrip

/**
 * Thin read of the trip held by ActiveTripStateHolder, which the other trip use cases query.
 */
class GetActiveTripUseCase2(
    private val activeTripStateHolder: ActiveTripStateHolder,
) {
    /**
     * Retrieves the currently active trip.
     *
     * @return The active trip, or null if there is no active trip.
     */
    fun getActiveTrip(): ActiveTrip? =
        activeTripStateHolder.trip
}
