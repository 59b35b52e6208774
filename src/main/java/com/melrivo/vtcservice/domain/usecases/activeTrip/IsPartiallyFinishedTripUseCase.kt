/*
 * Reports a partially finished trip: true only when an active trip has RIDER_PARTIALY_FINISHED
 * status and an empty riderCancelReason; no trip gives false.
 */
package com.melrivo.vtcservice.domain.usecases.activeTrip

import com.melrivo.vtcservice.core.enums.TripStatus

class IsPartiallyFinishedTripUseCase(
    private val getTripSessionActiveTripUseCase: GetActiveTripUseCase2,
) {
    fun isPartiallyFinished(): Boolean =
        getTripSessionActiveTripUseCase.getActiveTrip()?.let {
            it.riderCancelReason.isEmpty() && it.status == TripStatus.RIDER_PARTIALY_FINISHED
        } ?: false
}
