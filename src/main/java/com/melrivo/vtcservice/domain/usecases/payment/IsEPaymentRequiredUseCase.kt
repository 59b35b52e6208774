/*
 * Decides whether the active trip still needs an electronic payment. B2B trips never do; otherwise
 * a status code must exist and differ from "2".
 */
package com.melrivo.vtcservice.domain.usecases.payment

import com.melrivo.vtcservice.domain.ActiveTripStateHolder
import com.melrivo.vtcservice.domain.usecases.activeTrip.IsTripB2BUseCase

class IsEPaymentRequiredUseCase(
    private val activeTripStateHolder: ActiveTripStateHolder,
    private val isTripB2BUseCase: IsTripB2BUseCase,
) {
    operator fun invoke(): Boolean {
        if (isTripB2BUseCase.isB2B()) return false
        // Any null link in this chain (no trip, e-payment, status or code) makes the result false.
        val paymentStatusCode = activeTripStateHolder.trip?.ePay?.status?.code
        return paymentStatusCode != null && paymentStatusCode != "2" // todo: Is this even a thing for e payments?
    }
}
