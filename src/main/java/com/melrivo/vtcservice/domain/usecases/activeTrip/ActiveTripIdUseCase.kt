/*
 * Reads the active trip's id through GetActiveTripUseCase2, giving null when no trip is active.
 */
package com.melrivo.vtcservice.domain.usecases.activeTrip

class ActiveTripIdUseCase(
    private val getTripSessionActiveTripUseCase: GetActiveTripUseCase2,
) {

    operator fun invoke(): String? {
        return getTripSessionActiveTripUseCase.getActiveTrip()?.tripId
    }
}
