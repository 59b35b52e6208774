package com.melrivo.vtcservice.domain.usecases.payment

import com.melrivo.vtcservice.domain.PaymentStateHolder

/**
 * Use case that determines whether the payment has been settled.
 *
 * Returns true when the copied payment session represents a reservation.
 */
class IsPaymentSettledUseCase(private val paymentStateHolder: PaymentStateHolder) {
    /**
     * True only when the current session reports a reservation; no payment state is read.
     */
    operator fun invoke(): Boolean = paymentStateHolder.copyCurrentSession().reservation
}
