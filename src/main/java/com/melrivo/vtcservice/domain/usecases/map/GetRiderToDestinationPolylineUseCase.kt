/*
 * Uses the active trip's rider-to-destination polyline, falling back to the estimation's when
 * there is no trip or its polyline is null; null if neither has one.
 */
package com.melrivo.vtcservice.domain.usecases.map

import com.melrivo.vtcservice.domain.ActiveTripStateHolder
import com.melrivo.vtcservice.domain.TripEstimationHolder

class GetRiderToDestinationPolylineUseCase(
    private val activeTripStateHolder: ActiveTripStateHolder,
    private val tripEstimationStateHolder: TripEstimationHolder,
) {
    fun getPolyline(): String? {
        return activeTripStateHolder.trip?.polyline ?: tripEstimationStateHolder.estimation?.polyline
    }
}
