/*
 * Tells whether the rider has no active trip or has one still in PENDING status.
 */
package com.melrivo.vtcservice.domain.usecases.activeTrip

import com.melrivo.vtcservice.core.enums.TripStatus

class IsNoTripOrPendingUseCase(
    private val getTripSessionActiveTripUseCase: GetActiveTripUseCase2,
) {
    fun isNoTripOrPending(): Boolean {
        // With no trip this comparison is false, and the null check below returns true.
        val isTheTripPending =
            getTripSessionActiveTripUseCase.getActiveTrip()?.status == TripStatus.PENDING
        return isTheTripPending || getTripSessionActiveTripUseCase.getActiveTrip() == null
    }
}
