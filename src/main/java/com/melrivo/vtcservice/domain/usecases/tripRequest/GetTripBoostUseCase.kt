package com.melrivo.vtcservice.domain.usecases.tripRequest

import com.melrivo.vtcservice.core.model.domain.LocalizedString
import com.melrivo.vtcservice.domain.ActiveTripStateHolder
import com.melrivo.vtcservice.domain.model.Discount2

/**
 * Use case for getting boost information of the currently requested trip.
 */
class GetTripBoostUseCase(
    private val activeTripStateHolder: ActiveTripStateHolder
) {
    /**
     * Get boost information from the currently requested trip.
     * Returns [Discount2.Applied] if the trip has a boost, [Discount2.None] otherwise.
     */
    fun getBoostInfo(): Discount2 {
        val trip = activeTripStateHolder.requestedTrip
        // A missing trip, service type or estimation counts as a boost of zero.
        val boostAmount = trip?.serviceType?.estimations?.boost ?: 0f
        // The holder is read a second time here, so the currency falls back to empty only when
        // that read finds no trip.
        val currency = activeTripStateHolder.requestedTrip?.currency ?: LocalizedString.EMPTY

        // A zero or negative boost yields Discount2.None.
        return if (boostAmount > 0f) {
            Discount2.Applied(
                amount = boostAmount,
                currency = currency
            )
        } else {
            Discount2.None
        }
    }
}
