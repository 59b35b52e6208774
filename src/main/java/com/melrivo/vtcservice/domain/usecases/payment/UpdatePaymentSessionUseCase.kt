package com.melrivo.vtcservice.domain.usecases.payment

import com.melrivo.payment.models.PaymentSession
import com.melrivo.vtcservice.domain.PaymentStateHolder

/**
 * Use case to update the current payment session in the payment state holder.
 */
class UpdatePaymentSessionUseCase(
    private val paymentStateHolder: PaymentStateHolder
) {
    /**
     * Updates the payment session with the provided payment details.
     *
     * @param paymentSession The [PaymentSession] containing the updated payment configuration.
     */
    operator fun invoke(paymentSession: PaymentSession) {
        // Replaces the held session outright; the argument-free save and notify steps rely on this
        // being called before them.
        paymentStateHolder.setPaymentSession(paymentSession)
    }
}
