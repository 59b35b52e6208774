/*
 * Reads the rating of the held trip's driver profile, or null when there is no trip or profile.
 */
package com.melrivo.vtcservice.domain.usecases.activeTrip

import com.melrivo.vtcservice.domain.ActiveTripStateHolder

class GetDriverRatingUseCase(
    private val activeTripStateHolder: ActiveTripStateHolder,
) {
    operator fun invoke(): Float? {
        return activeTripStateHolder.trip?.driverProfile?.rating
    }
}
