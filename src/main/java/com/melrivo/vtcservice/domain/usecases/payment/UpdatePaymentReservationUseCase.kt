package com.melrivo.vtcservice.domain.usecases.payment

import com.melrivo.vtcservice.domain.PaymentStateHolder

/**
 * Use case to manage the payment reservation state in the payment session.
 *
 * This use case updates whether the current payment session is being reserved (processing).
 */
class UpdatePaymentReservationUseCase(
    private val paymentStateHolder: PaymentStateHolder
) {
    /**
     * Updates the reservation state of the payment session.
     *
     * @param isReserving `true` if the payment session is being reserved, `false` otherwise.
     */
    operator fun invoke(isReserving: Boolean) {
        // The same flag is written for true and false alike; the method-selected flow passes false
        // to clear it.
        paymentStateHolder.setSessionFlag(isReserving)
    }
}
