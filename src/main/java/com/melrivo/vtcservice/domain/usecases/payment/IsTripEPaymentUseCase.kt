package com.melrivo.vtcservice.domain.usecases.payment

import com.melrivo.vtcservice.domain.ActiveTripStateHolder

/**
 * Use case that determines whether the active trip uses an e-payment method other than cash.
 *
 * Returns true when the trip's ePay method is present and not equal to CASH.
 */
class IsTripEPaymentUseCase(
    private val activeTripStateHolder: ActiveTripStateHolder
) {
    /**
     * A missing trip, ePay or method gives false, same as cash; any other method string gives
     * true.
     */
    operator fun invoke(): Boolean =
        activeTripStateHolder.trip?.ePay?.method?.let { it != "CASH" } ?: false
}
