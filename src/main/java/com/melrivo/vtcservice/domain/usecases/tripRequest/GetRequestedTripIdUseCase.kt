package com.melrivo.vtcservice.domain.usecases.tripRequest

/**
 * Use case for retrieving the requested trip ID.
 */
class GetRequestedTripIdUseCase(
    private val getRequestedTripUseCase: GetRequestedTripUseCase
) {
    /**
     * Get the ID of the requested trip, or null if no trip has been requested.
     */
    fun getRequestedTripId(): String? {
        // Null when no trip is held; an empty tripId is returned unchanged.
        return getRequestedTripUseCase.getActiveTrip()?.tripId;
    }
}
