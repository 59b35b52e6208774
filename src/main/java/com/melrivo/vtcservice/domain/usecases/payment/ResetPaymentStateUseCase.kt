/*
 * Resets the shared payment state by delegating to PaymentStateHolder.resetPaymentState, with no
 * logic of its own.
 */
package com.melrivo.vtcservice.domain.usecases.payment

import com.melrivo.vtcservice.domain.PaymentStateHolder

class ResetPaymentStateUseCase(
    private val paymentStateHolder: PaymentStateHolder,
) {

    fun resetPaymentState() {
        paymentStateHolder.resetPaymentState()
    }
}
