package com.melrivo.vtcservice.domain.usecases.rating

import com.melrivo.vtcservice.core.enums.TripStatus
import com.melrivo.vtcservice.domain.usecases.activeTrip.GetActiveTripUseCase2

/**
 * Checks if there's a pending rating that needs to be submitted.
 * Returns true if the current trip's progress status matches the unrated rider state.
 */
class IsRatingPendingUseCase(
    private val getTripSessionActiveTripUseCase: GetActiveTripUseCase2
) {
    fun isRatingPending(): Boolean {
        // Returns false when there is no active trip or its progress status is null.
        return getTripSessionActiveTripUseCase.getActiveTrip()?.progressStatus?.let { status ->
            status == TripStatus.TRIP_FINISHED_RIDER_UNRATED
        } ?: false
    }
}
