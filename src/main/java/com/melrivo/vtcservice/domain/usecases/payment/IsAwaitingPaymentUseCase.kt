package com.melrivo.vtcservice.domain.usecases.payment

import com.melrivo.vtcservice.domain.PaymentStateHolder
import com.melrivo.vtcservice.domain.model.payment.PaymentState

/**
 * Use case that determines whether the current payment is done.
 *
 * Returns true when the payment processor state is Done.
 */
class IsAwaitingPaymentUseCase(private val paymentStateHolder: PaymentStateHolder) {
    /**
     * True only for Done; every other state, including Pending, yields false.
     */
    operator fun invoke(): Boolean =
        paymentStateHolder.paymentState is PaymentState.Done
}
