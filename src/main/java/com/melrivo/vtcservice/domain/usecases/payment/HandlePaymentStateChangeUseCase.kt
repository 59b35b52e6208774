/*
 * Handles a payment state change differently for tips and trip payments: tips record a failure and
 * then call the notify use case, while trip payments only set the payment state if ready.
 */
package com.melrivo.vtcservice.domain.usecases.payment

import com.melrivo.vtcservice.domain.PaymentActions

/**
 * Handle the state of payment
 */
class HandlePaymentStateChangeUseCase(
    private val isPaymentBaseURLTipUseCase: IsTippingPaymentUrlSelectedUseCase,
    private val paymentProcessor: PaymentActions,
    private val notifyPaymentStateChangedUseCase: PaymentBaseUrlTipUseCase,
) {
    fun handlePaymentStateChange() {
        // The tipping URL check decides the branch; only the tip branch invokes
        // notifyPaymentStateChangedUseCase.
        if (isPaymentBaseURLTipUseCase()) {
            paymentProcessor.setTipFailure()
            notifyPaymentStateChangedUseCase()
        } else {
            paymentProcessor.setPaymentStateIfReady()
        }
    }
}
