/*
 * Reports whether the active trip uses an indirect e-payment. A method must be set, the type must
 * match "INDIRECT" ignoring case, and IsTripEPaymentUseCase must agree.
 */
package com.melrivo.vtcservice.domain.usecases.payment

import com.melrivo.vtcservice.domain.ActiveTripStateHolder

class IsIndirectEPaymentUseCase(
    private val activeTripStateHolder: ActiveTripStateHolder,
    private val isTripEPaymentUseCase: IsTripEPaymentUseCase,
) {
    /**
     * A null type compares unequal here. The trip e-payment check runs only when both earlier
     * tests pass, because && short-circuits.
     */
    operator fun invoke(): Boolean =
        activeTripStateHolder.trip?.ePay?.method != null &&
            activeTripStateHolder.trip?.ePay?.type.equals("INDIRECT", ignoreCase = true) &&
            isTripEPaymentUseCase()
}
