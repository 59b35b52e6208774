package com.melrivo.vtcservice.domain.usecases.activeTrip

import com.melrivo.vtcservice.core.enums.TripStatus2

class IsTripStartedUseCase(
    private val getTripSessionActiveTripUseCase: GetActiveTripUseCase,
) {
    /**
     * Only STARTED counts; a missing trip or any later status gives false.
     */
    fun isStarted(): Boolean =
        when (getTripSessionActiveTripUseCase.getActiveTrip()?.status) {
            TripStatus2.STARTED -> true
            else -> false
        }
}
