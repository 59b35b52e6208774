/*
 * Offers the active trip holder's clear as a use case, adding nothing to it.
 */
package com.melrivo.vtcservice.domain.usecases.activeTrip

import com.melrivo.vtcservice.domain.ActiveTripStateHolder

class ClearActiveTripUseCase(
    private val activeTripStateHolder: ActiveTripStateHolder,
) {
    fun clear() {
        activeTripStateHolder.clear()
    }
}
