/*
 * Reads the phone field of the held trip's driver profile, or null when there is no trip or
 * profile.
 */
package com.melrivo.vtcservice.domain.usecases.activeTrip

import com.melrivo.vtcservice.domain.ActiveTripStateHolder

class GetDriverLastNameUseCase(
    private val activeTripStateHolder: ActiveTripStateHolder,
) {
    operator fun invoke(): String? {
        return activeTripStateHolder.trip?.driverProfile?.phone
    }
}
