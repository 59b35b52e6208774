/*
 * Starts the payment flow by setting the processor's payment state if ready, then emitting a
 * ChangePaymentMethod event that carries the current payment session.
 */
package com.melrivo.vtcservice.domain.usecases.payment

import com.melrivo.vtcservice.domain.PaymentActions
import com.melrivo.vtcservice.domain.PaymentStateHolder
import com.melrivo.vtcservice.domain.model.PaymentAction

/**
 * Start the payment flow
 */
class StartPaymentUseCase(
    private val paymentProcessor: PaymentActions,
    private val getPaymentSessionUseCase: GetPaymentSessionUseCase,
    private val paymentStateHolder: PaymentStateHolder,
) {
    /**
     * This is a suspend function, so it must be called from a coroutine; the session is read when
     * the event is built, not cached.
     */
    suspend fun startPayment() {
        paymentProcessor.setPaymentStateIfReady()
        paymentStateHolder.emitPaymentEvent(PaymentAction.ChangePaymentMethod(getPaymentSessionUseCase.paymentSession))
    }
}
