/*
 * Checks whether the active trip has finished without a tip.
 */
package com.melrivo.vtcservice.domain.usecases.tipping

import com.melrivo.vtcservice.core.enums.TripStatus
import com.melrivo.vtcservice.domain.usecases.activeTrip.GetActiveTripUseCase2

class HasUntippedTripUseCase(
    private val getTripSessionActiveTripUseCase: GetActiveTripUseCase2,
) {
    fun hasUntippedFinishedTrip(): Boolean {
        val activeTrip = getTripSessionActiveTripUseCase.getActiveTrip()
        // With no active trip, the left side is null, so the result is false.
        return activeTrip?.progressStatus == TripStatus.TRIP_FINISHED_UNTIPPED
    }
}
