package com.melrivo.vtcservice.domain.usecases.activeTrip

import com.melrivo.vtcservice.core.enums.TripStatus2

class IsTripAcceptedUseCase(
    private val getTripSessionActiveTripUseCase: GetActiveTripUseCase,
) {
    /**
     * A rider cancel while the driver is coming still counts as accepted; no active trip gives
     * false.
     */
    fun isAccepted(): Boolean =
        when (getTripSessionActiveTripUseCase.getActiveTrip()?.status) {
            TripStatus2.ACCEPTED,
            TripStatus2.DRIVER_COMING_RIDER_CANCELED,
            -> true

            else -> false
        }
}
