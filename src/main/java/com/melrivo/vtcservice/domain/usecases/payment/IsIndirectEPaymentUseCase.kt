package com.melrivo.vtcservice.domain.usecases.payment

import com.melrivo.vtcservice.domain.ActiveTripStateHolder

class IsIndirectEPaymentUseCase(
    private val activeTripStateHolder: ActiveTripStateHolder,
    private val isTripEPaymentUseCase: IsTripEPaymentUseCase,
) {
    /**
     * Needs an ePay method, type "INDIRECT" in any letter case, and isTripEPaymentUseCase true; no
     * trip gives false.
     */
    operator fun invoke(): Boolean =
        activeTripStateHolder.getTrip()?.ePay?.method != null &&
            activeTripStateHolder.getTrip()?.ePay?.type.equals("INDIRECT", ignoreCase = true) &&
            isTripEPaymentUseCase()
}
