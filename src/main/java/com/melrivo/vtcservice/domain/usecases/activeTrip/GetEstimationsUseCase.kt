/*
 * Reads the active trip's service estimations and returns them with the trip's currencyLabel in
 * place of their own currency when that label is non-null. It returns null when the trip, its
 * serviceInfo or its estimations are missing.
 */
package com.melrivo.vtcservice.domain.usecases.activeTrip

import com.melrivo.vtcservice.core.model.domain.Estimations
import com.melrivo.vtcservice.domain.ActiveTripStateHolder

class GetEstimationsUseCase(
    private val activeTripStateHolder: ActiveTripStateHolder,
) {
    operator fun invoke(): Estimations? {
        return activeTripStateHolder
            .trip
            ?.serviceInfo
            ?.estimations?.let { estimations ->
                estimations.copy(
                    currency = activeTripStateHolder.trip?.currencyLabel ?: estimations.currency
                )
            }
    }
}
