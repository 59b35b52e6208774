package com.melrivo.vtcservice.domain.usecases.payment

import com.melrivo.vtcservice.domain.PaymentStateHolder

/**
 * Use case that determines if the payment session's method is refundable.
 *
 * Returns true when the payment session indicates the method can be refunded.
 */
class IsPaymentMethodRefundableUseCase(private val paymentStateHolder: PaymentStateHolder) {
    /**
     * Reads the session's refundable flag; it gates the pre-trip indirect payment screen on
     * ACCEPTED.
     */
    operator fun invoke(): Boolean = paymentStateHolder.copyCurrentSession().isRefundable
}
