/*
 * Treats the active trip as accepted when its status is ACCEPTED or DRIVER_COMING_RIDER_CANCELED;
 * any other status, including DRIVER_ARRIVED, or no trip returns false.
 */
package com.melrivo.vtcservice.domain.usecases.activeTrip

import com.melrivo.vtcservice.core.enums.TripStatus

class IsTripAcceptedUseCase(
    private val getTripSessionActiveTripUseCase: GetActiveTripUseCase2,
) {
    fun isAccepted(): Boolean =
        when (getTripSessionActiveTripUseCase.getActiveTrip()?.status) {
            TripStatus.ACCEPTED,
            TripStatus.DRIVER_COMING_RIDER_CANCELED,
            -> true

            else -> false
        }
}
