package com.melrivo.vtcservice.domain.usecases.tipping

import com.melrivo.vtcservice.core.enums.TripStatus
import com.melrivo.vtcservice.domain.usecases.activeTrip.GetTripSessionActiveTripUseCase

class HasUntippedTripUseCase(
    private val getTripSessionActiveTripUseCase: GetTripSessionActiveTripUseCase,
) {
    fun hasUntippedFinishedTrip(): Boolean {
        val activeTrip = getTripSessionActiveTripUseCase.getActiveTrip()
        // No active trip counts as no untipped trip.
        return activeTrip?.progressStatus == TripStatus.TRIP_FINISHED_UNTIPPED
    }
}
