/*
 * Starts a tip payment by first asking the payment processor to select a payment method, then
 * emitting a StartPayment action with the payment session.
 */
package com.melrivo.vtcservice.domain.usecases.tipping

import com.melrivo.vtcservice.domain.PaymentActions
import com.melrivo.vtcservice.domain.PaymentStateHolder
import com.melrivo.vtcservice.domain.model.PaymentAction
import com.melrivo.vtcservice.domain.usecases.payment.GetPaymentSessionUseCase

class StartTipPaymentUseCase(
    private val getPaymentSessionUseCase: GetPaymentSessionUseCase,
    private val paymentProcessor: PaymentActions,
    private val paymentStateHolder: PaymentStateHolder,
) {
    suspend fun startPayment() {
        paymentProcessor.selectPaymentMethod()
        // The session is read here, after selectPaymentMethod has returned.
        paymentStateHolder.emitPaymentEvent(PaymentAction.StartPayment(getPaymentSessionUseCase.paymentSession))
    }
}
