package com.melrivo.vtcservice.domain.usecases.payment

import com.melrivo.vtcservice.domain.PaymentStateHolder
import com.melrivo.vtcservice.domain.model.payment.PaymentState

/**
 * Use case that determines whether the payment was not cancelled.
 *
 * Returns `true` when the payment state is not Idle.
 */
class IsPaymentNotCancelledUseCase(private val paymentStateHolder: PaymentStateHolder) {
    /**
     * Any state other than Idle counts, including Pending and Done; only Idle gives false.
     */
    operator fun invoke(): Boolean = paymentStateHolder.paymentState !is PaymentState.Idle
}
