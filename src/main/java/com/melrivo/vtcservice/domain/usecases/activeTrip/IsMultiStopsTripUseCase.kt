/*
 * Decides whether the current trip has intermediate stops. It checks the pending estimation first
 * and falls back to the active trip's sub-trip stop data. An estimation with an empty stop list
 * gives false even when the active trip has stops.
 */
package com.melrivo.vtcservice.domain.usecases.activeTrip

import com.melrivo.vtcservice.core.model.domain.StopsData
import com.melrivo.vtcservice.domain.ActiveTripStateHolder
import com.melrivo.vtcservice.domain.TripEstimationHolder

class IsMultiStopsTripUseCase(
    private val tripEstimationStateHolder: TripEstimationHolder,
    private val activeTripStateHolder: ActiveTripStateHolder,
) {
    fun isMultiStops(): Boolean {
        val tripEstimation = tripEstimationStateHolder.estimation

        // A known estimation stop list decides on its own
        val interStops = tripEstimation?.intermediateStops
        if (interStops != null) return interStops.isNotEmpty()

        // This is reached only when there is no estimation or its stop list is null; with no
        // active trip either, the result is false.
        val activeTrip = activeTripStateHolder.trip
        val stopsData: List<StopsData> = activeTrip?.subTripData?.stopsData.orEmpty()
        return stopsData.isNotEmpty()
    }
}
