package com.melrivo.vtcservice.domain.usecases.payment

import com.melrivo.vtcservice.domain.ActiveTripStateHolder

class IsEPaymentSettledUseCase(
    private val activeTripStateHolder: ActiveTripStateHolder
) {
    /**
     * True only for status code "2"; a missing trip, ePay or status gives false.
     */
    operator fun invoke(): Boolean {
        val paymentStatus = activeTripStateHolder.trip?.ePay?.status
        return paymentStatus?.code == "2" // todo: Is this even a thing for e payments?
    }
}
