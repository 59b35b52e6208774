package com.melrivo.vtcservice.domain.usecases.payment

import com.melrivo.vtcservice.domain.PaymentStateHolder
import com.melrivo.vtcservice.domain.model.payment.PaymentState

/**
 * Use case that determines whether the payment state is in Pending.
 *
 * Returns true when the current payment state is Pending.
 */
class IsPendingPaymentUseCase(private val paymentStateHolder: PaymentStateHolder) {
    /**
     * True only for Pending; it gates the cash/card transition after a method is selected.
     */
    operator fun invoke(): Boolean = paymentStateHolder.paymentState is PaymentState.Pending
}
