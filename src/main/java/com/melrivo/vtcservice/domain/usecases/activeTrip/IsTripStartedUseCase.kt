/*
 * Returns true only when the active trip's status is STARTED; a missing trip yields a null status
 * and therefore false.
 */
package com.melrivo.vtcservice.domain.usecases.activeTrip

import com.melrivo.vtcservice.core.enums.TripStatus

class IsTripStartedUseCase(
    private val getTripSessionActiveTripUseCase: GetActiveTripUseCase2,
) {
    fun isStarted(): Boolean =
        when (getTripSessionActiveTripUseCase.getActiveTrip()?.status) {
            TripStatus.STARTED -> true
            else -> false
        }
}
