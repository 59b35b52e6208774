package com.melrivo.vtcservice.domain.analytics

import com.melrivo.vtcservice.domain.usecases.activeTrip.ResolveActiveTripIdUseCase
import com.melrivo.vtcservice.domain.usecases.profile.GetUserIdUseCase

class EventsParamHandler(
    private val getUserIdUseCase: GetUserIdUseCase,
    private val getTripIdUseCase: ResolveActiveTripIdUseCase
) {

    /**
     * Load the necessary parameters for analytic events.
     * The trip id is only added when a rider id is available.
     */
    suspend fun loadDefaultMapParams(withTripId: Boolean = false): MutableMap<String, String> {
        // A new map is built on every call, so callers may add their own keys without affecting
        // other events.
        val mapParams = mutableMapOf<String, String>()
        // With no rider id the result is an empty map, never null.
        getUserIdUseCase.invoke()?.let { riderId ->
            mapParams["riderid"] = riderId
            if (withTripId) {
                // Only looked up when the caller asks for it.
                getTripIdUseCase.getTripId()?.let { tripId ->
                    mapParams["tripid"] = tripId
                }
            }
        }
        return mapParams
    }
}
